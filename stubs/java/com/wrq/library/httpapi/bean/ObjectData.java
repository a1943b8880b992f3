/** Stand-in for the author's base library com.wrq.library (not served by any registry): the server envelope {"Code","Msg","Obj"} with one object. */
package com.wrq.library.httpapi.bean;

import com.google.gson.annotations.SerializedName;

public class ObjectData<T> {
    @SerializedName("Code")
    private int code;
    @SerializedName("Msg")
    private String msg;
    @SerializedName("Obj")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
