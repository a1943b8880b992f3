/*
 * Lets the user enter a new name and sends it through the presenter. The activity watches its own
 * EditText: afterTextChanged enables and restyles the confirm button only while the trimmed text
 * is non-empty. A click sends the untrimmed text via UpdateUserZiliao. The presenter answers
 * through ChangeNameSuccessful, which shows the message and closes the screen.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.syroVex.IView.IChangeNameView;
import com.syroVex.R;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.ModifyNameBean;
import com.syroVex.presenter.ChangeNamePresenter;

public class ChangeNameActivity extends PresenterBaseActivity<IChangeNameView, ChangeNamePresenter> implements TextWatcher, IChangeNameView {

    @BindView(R.id.get_user_name)
    EditText get_user_name;
    @BindView(R.id.sure)
    TextView sure;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChangeNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ChangeNamePresenter createPresenter() {
        return new ChangeNamePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("设置");
        // Starts disabled until afterTextChanged sees text.
        sure.setClickable(false);
        get_user_name.addTextChangedListener(this);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnClickListener makes the view clickable again, so this check is what stops a
                // blank submit before anything is typed.
                if (get_user_name.getText().toString().isEmpty()) {
                    toast("请输入真实姓名");
                    return;
                }
                showLoading();
                presenter.UpdateUserZiliao(get_user_name.getText().toString());
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is trimmed here, so spaces alone keep the button disabled: "  " trims to an
        // empty string.
        if (!get_user_name.getText().toString().trim().isEmpty()) {
            sure.setClickable(true);
            sure.setBackgroundResource(R.drawable.login_red_bg);
            sure.setTextColor(getResources().getColor(R.color.white));
        } else {
            sure.setClickable(false);
            sure.setBackgroundResource(R.drawable.login_bg);
            sure.setTextColor(getResources().getColor(R.color.col_adafb0));
        }
    }

    @Override
    public void ChangeNameSuccessful(String message) {
        ModifyNameBean modifyNameBean = new ModifyNameBean();
        modifyNameBean.setName("name");
        modifyNameBean.setModifyName(get_user_name.getText().toString());
        toast(message);
        // Closes the screen once the presenter reports success; on failure the screen stays open.
        finish();
    }

    @Override
    protected void isNeedCheck() {

    }
}
