/*
 * Collects a six-digit pay password through an on-screen numeric keypad and submits it,
 * DES-encrypted, with the phone number and verification code from the launching Intent. The keypad
 * listener owns the password string. Each tap appends or removes one digit and calls setOrDel to
 * mirror it into the matching one of six EditText boxes, so setOrDel must run after an append and
 * before a removal. The confirm button becomes clickable only at exactly six digits. The presenter
 * reports the result through UpdatePayPassword, which shows the message and closes the screen.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.IView.ISettingPayPasswordView;
import com.syroVex.R;
import com.syroVex.adapter.KeybordAdapter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.presenter.SettingPayPasswordPresenter;
import com.syroVex.util.DESUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：设置支付密码
 */
public class SettingPayPasswordNextActivity extends PresenterBaseActivity<ISettingPayPasswordView, SettingPayPasswordPresenter> implements ISettingPayPasswordView {
    @BindView(R.id.one)
    EditText one;
    @BindView(R.id.two)
    EditText two;
    @BindView(R.id.three)
    EditText three;
    @BindView(R.id.four)
    EditText four;
    @BindView(R.id.five)
    EditText five;
    @BindView(R.id.six)
    EditText six;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.view_password)
    ImageView view_password;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private KeybordAdapter adapter;
    /**
     * Digits typed so far, from zero to six characters; its length selects which box setOrDel
     * writes.
     */
    private String password = "";
    private String mPhone = "";
    private String verification_code = "";
    /**
     * True while the boxes show plain text; it starts false, so input begins masked.
     */
    private boolean isView;

    /**
     * 启动Activity
     */
    public static void startActivity(Context context, String phone, String verification_code) {
        Intent intent = new Intent(context, SettingPayPasswordNextActivity.class);
        // This key must match the one read back in initView.
        intent.putExtra("mPphone", phone);
        intent.putExtra("verification_code", verification_code);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("设置支付密码");
        // Stays disabled until the keypad listener has collected six digits.
        sure.setClickable(false);
        mPhone = getIntent().getStringExtra("mPphone");
        verification_code = getIntent().getStringExtra("verification_code");
        initRecycleView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pay_password_next;
    }

    @Override
    protected SettingPayPasswordPresenter createPresenter() {
        return new SettingPayPasswordPresenter();
    }

    @OnClick({R.id.sure, R.id.view_password})
    public void getOnClick(View view) {
        switch (view.getId()) {

            // Sends the phone, the verification code and the encrypted password to the presenter;
            // the outcome arrives in UpdatePayPassword.
            case R.id.sure: //确定
                //修改支付密码
                presenter.UpdateZhifuPwd(phone, verification_code, DESUtils.encrypt(password));
                break;
            case R.id.view_password: //设置支付密码明文输入
                // Flips between masked and plain display and swaps the eye icon to match the new
                // state.
                if (isView) {
                    setIsView(PasswordTransformationMethod.getInstance());
                    isView = false;
                    view_password.setImageResource(R.mipmap.ic_eyeb);
                } else {
                    setIsView(HideReturnsTransformationMethod.getInstance());
                    isView = true;
                    view_password.setImageResource(R.mipmap.ic_eyek);
                }
                break;

        }
    }

    /**
     * 明文/暗文切换
     */
    private void setIsView(TransformationMethod transformationMethod) {
        // The same transformation goes to all six boxes, so they never show a mix of masked and
        // plain digits.
        one.setTransformationMethod(transformationMethod);
        two.setTransformationMethod(transformationMethod);
        three.setTransformationMethod(transformationMethod);
        four.setTransformationMethod(transformationMethod);
        five.setTransformationMethod(transformationMethod);
        six.setTransformationMethod(transformationMethod);
    }

    @Override
    protected void isNeedCheck() {

    }

    private void initRecycleView() {
        adapter = new KeybordAdapter();
        // Three columns turn the twelve items from getData into four rows: 1-9, then a filler
        // cell, 0 and the delete key.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(getData());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                List data = adapter.getData();

                // Position 9 holds a colour resource id rather than a digit, so taps on it are
                // ignored; position 11 holds the same kind of value and acts as delete.
                if (position == 9) { //屏蔽默认数据
                } else if (position == 11) {
                    // Clears the box before shortening, because setOrDel picks the box by the
                    // current length: with "123", box three is emptied and then the password
                    // becomes "12".
                    if (password.length() != 0) {
                        setOrDel("");
                        password = password.substring(0, password.length() - 1);
                        sure.setClickable(false);
                    }
                } else {
                    // Appending first makes setOrDel target the new last box: "12345" plus a tap
                    // on 6 gives "123456", writes 6 into box six and enables confirm. Taps past
                    // six digits are ignored.
                    if (password.length() < 6) {
                        password += data.get(position);
                        setOrDel("" + data.get(position));
                        if (password.length() == 6) {
                            sure.setClickable(true);
                        } else {
                            sure.setClickable(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private List<Integer> getData() {
        // Items 0-8 are the digits 1-9 and item 10 is 0. Items 9 and 11 carry a colour resource id
        // instead of a digit.
        List<Integer> data = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            data.add(i);
        }
        data.add(R.color.col_999999); //灰颜色竖线
        data.add(0);
        data.add(R.color.col_999999);
        return data;
    }

    /**
     * 设置或者删除
     */
    private void setOrDel(String s) {
        // Lengths 1 to 6 map to boxes one to six; a length of 0 matches no case and changes
        // nothing.
        switch (password.length()) {
            case 1:
                one.setText(s);
                break;
            case 2:
                two.setText(s);
                break;
            case 3:
                three.setText(s);
                break;
            case 4:
                four.setText(s);
                break;
            case 5:
                five.setText(s);
                break;
            case 6:
                six.setText(s);
                break;
        }
    }

    @Override
    public void UpdatePayPassword(String message) {
        // Presenter callback once the update finishes: shows its message and closes the screen.
        toast(message);
        finish();
    }
}
