/**
 * Stand-in for the author's base library com.wrq.library (not served by any registry): the
 * non-generic part of BaseActivity (title bar built in code, loading dialog, toast, keyboard,
 * runtime permissions). Being non-generic, subclasses of the raw BaseActivity and of
 * BaseActivity<P> can both override applyPermissionResult.
 */
package com.wrq.library.base;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewActivity extends AppCompatActivity implements IBaseView {
    private static final int PERMISSION_REQUEST = 0x5A;
    private RelativeLayout titleBar;
    private TextView backView;
    private TextView titleView;
    private TextView rightView;
    private ProgressDialog loading;

    /** Content view: the title bar (hidden until used) above the layout. */
    protected void initContent(int layoutId) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new RelativeLayout(this);
        titleBar.setId(View.generateViewId());
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setVisibility(View.GONE);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        backView = barText("‹", RelativeLayout.ALIGN_PARENT_LEFT);
        backView.setTextSize(28);
        backView.setOnClickListener(v -> finish());
        titleView = barText(null, RelativeLayout.CENTER_IN_PARENT);
        titleView.setTextSize(18);
        rightView = barText(null, RelativeLayout.ALIGN_PARENT_RIGHT);
        if (layoutId != 0) {
            LayoutInflater.from(this).inflate(layoutId, root, true);
        }
        setContentView(root);
    }

    private TextView barText(String text, int rule) {
        TextView view = new TextView(this);
        view.setId(View.generateViewId());
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setVisibility(rule == RelativeLayout.CENTER_IN_PARENT ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        titleBar.addView(view, lp);
        return view;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleView != null) {
            titleView.setText(title);
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    protected void showBack(boolean show) {
        backView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    public void setBack() {
        showBack(true);
    }

    /** color 0 keeps the default text colour. */
    public void setRightTitle(String text, int color, View.OnClickListener listener) {
        rightView.setText(text);
        if (color != 0) {
            rightView.setTextColor(color);
        }
        rightView.setOnClickListener(listener);
        rightView.setVisibility(View.VISIBLE);
        titleBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
            loading.setCanceledOnTouchOutside(false);
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Asks for the permissions not yet granted; the outcome goes to applyPermissionResult. */
    public void requestPermission(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            applyPermissionResult(true, denied);
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        applyPermissionResult(grantResults.length > 0 && denied.isEmpty(), denied);
    }

    /** permissions: the ones still denied (empty when all are granted). */
    protected void applyPermissionResult(boolean allGranted, List<String> permissions) {
        if (!allGranted) {
            toast("权限被拒绝，无法使用该功能");
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
