package com.syroVex.bean;

/**
 * A bank the driver can pick when binding a card (KmzyApi/GetBankList, read with Gson).
 */
public class AddBankBankInformationBean {
    private String bank_id;
    private String bank_name;

    public String getBank_id() {
        return bank_id;
    }

    public String getPickerViewText() {
        return bank_name;
    }
}
