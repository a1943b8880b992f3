/*
 * The constructor passes the response through DESUtils.decryp, keeps the output in jsonContent and
 * parses Code, rows_zl, rows_yj and rows_hd from it; isOk compares Code with Config.OK.
 */
package com.syroVex.bean;

import com.syroVex.Config;
import com.syroVex.util.DESUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResultGasStationBean implements Serializable {


    public String jsonContent;
    public int Code;
    public String rows_zl;
    public String rows_yj;
    public String rows_hd;

    public boolean isOk() {
        return Code == Config.OK;
    }

    public HttpResultGasStationBean(String content) {
        jsonContent = DESUtils.decryp(content);
        Deserialize();
    }


    private void Deserialize() {// 该方法不适合比较复杂的json解析

        JSONObject j = null;
        try {
            j = new JSONObject(jsonContent);
            // On a JSONException the remaining keys are skipped, e.g. a missing rows_yj leaves
            // rows_yj and rows_hd null while Code and rows_zl keep their values.
            Code = j.getInt("Code");
            rows_zl=j.getString("rows_zl");
            rows_yj=j.getString("rows_yj");
            rows_hd=j.getString("rows_hd");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
