/*
 * Shows a full-screen dialog with one SafetyEducationBean's title, content and creation time, and
 * the user cannot dismiss it by back press or outside touch. Tapping agreed sends the user id,
 * token and safety id to the SafetySee API. The dialog closes only when that call succeeds. On
 * error it shows a toast and stays open for another tap, and a 401 also opens LoginActivity.
 */
package com.syroVex.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syroVex.Config;
import com.syroVex.MyApplication;
import com.syroVex.R;
import com.syroVex.activity.LoginActivity;
import com.syroVex.bean.SafetyEducationBean;
import com.syroVex.util.ToastUtils;
import com.wrq.library.httpapi.bean.ObjectData;
import com.wrq.library.httpapi.interceptor.Transformer;
import com.wrq.library.httpapi.observer.DataObserver;

import java.util.LinkedHashMap;

public class SafetyEducationDialog extends AlertDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.agreed)
    TextView agreed;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.date)
    TextView date;
    private SafetyEducationBean bean;
    /**
     * Kept for the error toast in haveRead.
     */
    private Context context;

    /**
     * onCreate reads bean, so the dialog must be built with this constructor, which supplies it.
     */
    public SafetyEducationDialog(Context context, SafetyEducationBean bean) {
        super(context);
        this.context=context;
     this.bean=bean;
    }


    public SafetyEducationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window attributes are set before setContentView: centred, filling the screen, with a
        // light 0.1 dim behind.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.1f;
        window.setAttributes(params);

        View view = window.getDecorView();
        // Removing the decor padding and background lets the layout itself cover the whole window.
        view.setPadding(0, 0, 0, 0);
        view.setBackgroundColor(Color.TRANSPARENT);

        setContentView(R.layout.dialog_safety_education);
        // Binding must follow setContentView so that the views exist to be found.
        ButterKnife.bind(this);
        // With both flags off, only haveRead's success path dismisses the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        title.setText(bean.getTitle());
        content.setText(bean.getSafetyContent());
        date.setText(bean.getCreateTime());
        agreed.setOnClickListener(v->{
            haveRead();
        });

    }

    private void haveRead() {
        // LinkedHashMap keeps the parameters in insertion order: sijiid, token, safetyid.
        LinkedHashMap<String,Object> map=new LinkedHashMap<>();
              map.put("sijiid",Config.getUserId());
        map.put("token",Config.getToken());
        map.put("safetyid",bean.getId());
        MyApplication.createApi().SafetySee(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<String>>() {
            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtils.showShort(context,"哎呀，出错了");
                // After the toast, a 401 error also starts LoginActivity from the application
                // context, and the dialog itself stays open.
                if (errorCode==401){
                    LoginActivity.startActivity(MyApplication.getContext());
                }
            }

            @Override
            protected void onSuccess(ObjectData<String> stringObjectData) {
             // Dismissal happens only on a successful response.
             SafetyEducationDialog.this.dismiss();
            }

        });
    }


}
