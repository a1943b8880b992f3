/*
 * Turns a response string into the Code, Msg and Obj fields: the constructor unescapes the string,
 * stores it in jsonContent and parses it, and isOk compares Code with Config.OK.
 */
package com.syroVex.bean;

import android.util.Log;

import com.syroVex.Config;

import java.io.Serializable;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpResultBean implements Serializable {


    public String jsonContent;
    public int Code;
    public String Msg;
    public String Obj;

    String str;

    public boolean isOk() {
        return Code == Config.OK;
    }

    public HttpResultBean(String content) {
        // unescapeJson turns escaped text such as {\"Code\":1} into {"Code":1} before parsing.
        jsonContent= StringEscapeUtils.unescapeJson(content);
        // The response body may carry session tokens, so only a notice is logged
        Log.i("jsonContent", "HttpResultBean: response received");
        Deserialize();
    }


    private void Deserialize() {// 该方法不适合比较复杂的json解析

        JSONObject j = null;
        try {
            j = new JSONObject(jsonContent);
            // A missing key throws and ends the read, so a body without Msg keeps Code but leaves
            // Msg and Obj null.
            Code = j.getInt("Code");
            Msg=j.getString("Msg");
            Obj=j.getString("Obj");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
