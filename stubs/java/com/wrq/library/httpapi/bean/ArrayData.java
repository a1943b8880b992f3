/** Stand-in for the author's base library com.wrq.library (not served by any registry): the server envelope {"Code","Msg","Obj"} with a list. */
package com.wrq.library.httpapi.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArrayData<T> {
    @SerializedName("Code")
    private int code;
    @SerializedName("Msg")
    private String msg;
    @SerializedName("Obj")
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
