/*
 * Handles OkHttpUtils responses. parseNetworkResponse reads the body as a String, and onResponse
 * parses it into HttpResultBean, checks for 401, then calls mOnResponse when Code equals Config.OK
 * and mOnError otherwise. onError maps transport exceptions to fixed messages through mOnError,
 * whose default shows a short Toast. Subclasses override mOnResponse, and optionally mOnError, to
 * receive results.
 */
package com.syroVex;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.syroVex.activity.LoginActivity;
import com.syroVex.bean.HttpResultBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @description: 重写Callback
 */

public abstract class MyCallback extends Callback {

    /**
     * Reads the whole body into a String; an OkHttp body can be consumed only once, so this is the
     * single place it is read.
     */
    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }

    /**
     * The error text is matched against exact toString() strings, a timeout by its class name alone
     * since it may carry a detail message; any other text gets the generic message.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("onError",e.toString());
        String s = e.toString();
        if (s.equals("java.net.UnknownHostException: Unable to resolve host \"http://api.example/\": No address associated with hostname")){
            mOnError("网络异常请重试,请打开数据");
        } else if(s.equals("java.io.IOException: request failed , reponse's code is : 404")){
            mOnError("请求数据格式不正确，请联系客服人员");
        } else if(s.startsWith("java.net.SocketTimeoutException")){
            mOnError("网络请求超时,请检查网络");
        } else {
            mOnError("网络信号不佳");
        }
    }

    @Override
    public void onResponse(Object response, int id) {
        // Starting at null satisfies definite assignment, and the return in the catch guarantees
        // body is non-null below.
        HttpResultBean body= null;
        try {
            body = new HttpResultBean(response.toString());
        } catch (Exception e) {
            Log.e("MyCallback",e.toString());
            // A body that HttpResultBean cannot parse stops here, so neither logonFailure nor
            // mOnResponse runs.
            mOnError("系统异常");
            return;
        }
        // Runs before the success check, so a 401 opens the login screen and still continues into
        // the branch chosen below.
        logonFailure(body.Code);
        if (body.Code == Config.OK ){
            mOnResponse(body.Obj,body.Msg);
        } else {
            mOnError(body.Msg);
        }

    }

    /**
     * Starting an activity from the application Context, not an Activity, requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public void logonFailure(int code) {
        if (code == 401){
            Intent intent=new Intent(MyApplication.getContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        }
    }

    /**
     * Does nothing by default; subclasses override it to receive Obj and Msg from a Config.OK
     * response.
     */
    public void mOnResponse(String obj,String Msg) {
    }

    /**
     * Every failure path ends here, so overriding it replaces the Toast for all of them.
     */
    public void mOnError(String error) {
        Toast.makeText(MyApplication.getContext(), error, Toast.LENGTH_SHORT).show();
    }

}
