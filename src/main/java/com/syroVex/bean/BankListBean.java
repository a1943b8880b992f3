/*
 * Holds four String values, bank_name, ismoren, bank_num and mybank_id, behind plain getter/setter
 * pairs that do no validation; every field is null until set.
 */
package com.syroVex.bean;

/**
 * Does not implement Serializable, so it cannot go through Java object serialization as it stands.
 */
public class BankListBean {
    private String bank_name;
    private String ismoren;
    private String bank_num;
    private String mybank_id;

    public String getMybank_id() {
        return mybank_id;
    }

    public void setMybank_id(String mybank_id) {
        this.mybank_id = mybank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getIsmoren() {
        return ismoren;
    }

    public void setIsmoren(String ismoren) {
        this.ismoren = ismoren;
    }

    public String getBank_num() {
        return bank_num;
    }

    public void setBank_num(String bank_num) {
        this.bank_num = bank_num;
    }
}
