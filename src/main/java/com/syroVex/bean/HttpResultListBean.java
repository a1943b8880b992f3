/*
 * The constructor passes the response through DESUtils.decryp, keeps the output in jsonContent and
 * parses Code, rows and total from it; isOk compares Code with Config.OK.
 */
package com.syroVex.bean;

import com.syroVex.Config;
import com.syroVex.util.DESUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResultListBean implements Serializable {


    public String jsonContent;
    public int Code;
    public String rows;
    public int total;

    public boolean isOk() {
        return Code == Config.OK;
    }

    public HttpResultListBean(String content) {
        jsonContent = DESUtils.decryp(content);
        Deserialize();
    }


    private void Deserialize() {// 该方法不适合比较复杂的json解析

        JSONObject j = null;
        try {
            j = new JSONObject(jsonContent);
            Code = j.getInt("Code");
            rows=j.getString("rows");
            // A missing total key leaves total at 0 while Code and rows keep their parsed values.
            total=j.getInt("total");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
