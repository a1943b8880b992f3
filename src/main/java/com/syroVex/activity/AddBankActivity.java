/*
 * Runs the bank-card binding form: it collects name, ID number, bank, card number, phone and SMS
 * code, then submits them through AddBankPresenter. When the view is set up, it asks the presenter
 * for the user's stored profile, which pre-fills name and ID number, and for the bank list that
 * feeds the bank picker. Picking a bank sets bankId, and submit will not proceed while bankId is
 * empty. When the presenter reports success through BandingMyBank, the screen posts an "addBank"
 * event on LiveDateBus and closes.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syroVex.IView.IAddBankView;
import com.syroVex.R;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.AddBankBankInformationBean;
import com.syroVex.bean.AddBankUserInformationBean;
import com.syroVex.presenter.AddBankPresenter;
import com.syroVex.util.GetVerificationCodeUtil;
import com.syroVex.util.Picker;
import com.syroVex.util.SoftKeyboardUtils;
import com.syroVex.util.VerifyCodeTimeDown;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.ArrayList;
import java.util.List;

public class AddBankActivity extends PresenterBaseActivity<IAddBankView, AddBankPresenter> implements IAddBankView {
    @BindView(R.id.name)
    EditText name;//姓名
    @BindView(R.id.id_card)
    EditText id_card;//身份证号
    @BindView(R.id.phone)
    EditText phone;//手机号
    @BindView(R.id.get_bank_num)
    EditText get_bank_num;//卡号
    @BindView(R.id.verification_code)
    EditText verification_code;//验证码
    @BindView(R.id.select_bank)
    TextView select_bank;//开户行
    @BindView(R.id.get_verification_code)
    TextView get_verification_code;//获取验证码
    @BindView(R.id.agree_or_not)
    CheckBox agree_or_not;
    /**
     * Stays null until getBankList delivers, so the picker refuses to open before then; each
     * delivery appends to this list instead of replacing it.
     */
    private List<AddBankBankInformationBean> bankList;
    /**
     * Created on the first code request and reused after that, so each later tap restarts the same
     * countdown of 60000 ms in 1000 ms ticks, shown on the get_verification_code label.
     */
    private VerifyCodeTimeDown verifyCodeTimeDown;
    /**
     * An empty string means no bank has been picked yet; submit tests isEmpty on it, so it must
     * never become null.
     */
    private String bankId = "";

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddBankActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("绑定银行卡");
        // Both requests start together, and their results come back through getSijiSimpleZiliao
        // and getBankList below.
        presenter.getSijiSimpleZiliao();
        presenter.getBankList();
    }

    @Override
    protected AddBankPresenter createPresenter() {
        return new AddBankPresenter();
    }

    @OnClick({R.id.get_verification_code, R.id.select_bank, R.id.submit})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.get_verification_code://获取验证码
                if (phone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
                // Requests the code for the trimmed phone number with type "3"; the countdown
                // starts straight after and does not wait for any reply.
                GetVerificationCodeUtil.GetYanzhenma(phone.getText().toString().trim(), "3");
                if (verifyCodeTimeDown == null) {
                    verifyCodeTimeDown = new VerifyCodeTimeDown(60000, 1000, get_verification_code);
                }
                verifyCodeTimeDown.startNow();
                break;
            case R.id.select_bank:
                if (bankList == null) {
                    toast("获取银行卡列表失败，请稍后重试");
                    return;
                }
                SoftKeyboardUtils.hideSystemSoftKeyboard(this);
                // Opens with an empty title and index 0 preselected; a choice shows the bank's
                // picker text in black and stores its bank_id for submit.
                Picker.showOnePicker(this, "", bankList, 0, new Picker.OnOnePickerChecked<AddBankBankInformationBean>() {
                    @Override
                    public void onChecked(AddBankBankInformationBean bean, int position) {
                        select_bank.setText(bean.getPickerViewText());
                        select_bank.setTextColor(getResources().getColor(R.color.black));
                        bankId = bean.getBank_id();
                    }
                });
                break;
            case R.id.submit:
                // Fields are checked in on-screen order and the first empty one stops the tap with
                // a toast, so only one message shows at a time.
                if (name.getText().toString().trim().isEmpty()) {
                    toast("请填写姓名");
                    return;
                }
                if (id_card.getText().toString().trim().isEmpty()) {
                    toast("请填写身份证号");
                    return;
                }
                if (bankId.isEmpty()) {
                    toast("请选择开户行");
                    return;
                }
                if (get_bank_num.getText().toString().trim().isEmpty()) {
                    toast("请填写卡号");
                    return;
                }
                if (phone.getText().toString().trim().isEmpty()) {
                    toast("请填写手机号");
                    return;
                }
                if (verification_code.getText().toString().trim().isEmpty()) {
                    toast("请输入验证码");
                    return;
                }
                if (!agree_or_not.isChecked()) {
                    toast("请同意示例平台用户协议");
                    return;
                }
                // Arguments go in the order bank id, card number, phone, code, ID number, name,
                // and this must match the presenter's parameter order; each value is trimmed again
                // here.
                presenter.bandingMyBank(bankId, get_bank_num.getText().toString().trim(), phone.getText().toString().trim(), verification_code.getText().toString().trim(), id_card.getText().toString().trim(),name.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getSijiSimpleZiliao(List<AddBankUserInformationBean> list) {
        // Only the first entry is used; a null or empty list leaves whatever the user typed.
        if (list != null && list.size() != 0) {
            name.setText(list.get(0).getLx_xingming());
            id_card.setText(list.get(0).getShenfenzheng());
        }
    }

    @Override
    public void getBankList(List<AddBankBankInformationBean> list) {
        if (bankList == null) {
            bankList = new ArrayList<>();
        }
        // The incoming list must not be null, because addAll on null throws NullPointerException.
        bankList.addAll(list);
    }

    @Override
    public void BandingMyBank(String message) {
        // The message is not used; the empty-payload "addBank" post lets observers refresh before
        // this screen finishes.
        LiveDateBus.get().post("addBank", "");
        finish();
    }
}
