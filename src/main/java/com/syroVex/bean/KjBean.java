/*
 * Carries a text Msg, an Obj kept as a String rather than a structured object, and the int fields
 * Total and Code.
 */
package com.syroVex.bean;

public class KjBean {

    private String Msg;
    /**
     * Any nested content arrives here as text that the caller must decode itself.
     */
    private String Obj;
    private int Total;
    /**
     * Code and Total both read as 0 until set, so a 0 does not show whether either was set.
     */
    private int Code;

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setObj(String Obj) {
        this.Obj = Obj;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public String getObj() {
        return Obj;
    }

    public int getTotal() {
        return Total;
    }

    public int getCode() {
        return Code;
    }
}
