/*
 * Serializable summary of a completed payment: company name, paid amount, time and plate. All four
 * fields are Strings with no checks, and there is no serialVersionUID.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class PaySuccessBean implements Serializable {
    private String lx_gsname;
    /**
     * The paid amount is text here, while MineOrderDetailsBean keeps money_shifu as a double.
     * Copying between them needs parsing, which fails on null or non-numeric text.
     */
    private String money_shifu;
    /**
     * The time has no enforced format and is passed through as text.
     */
    private String createdate;
    private String yunshugsChepai;// 车牌

    public String getYunshugsChepai() {
        return yunshugsChepai;
    }

    public void setYunshugsChepai(String yunshugsChepai) {
        this.yunshugsChepai = yunshugsChepai;
    }

    public String getMoney_shifu() {
        return money_shifu;
    }

    public void setMoney_shifu(String money_shifu) {
        this.money_shifu = money_shifu;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getLx_gsname() {
        return lx_gsname;
    }

    public void setLx_gsname(String lx_gsname) {
        this.lx_gsname = lx_gsname;
    }
}
