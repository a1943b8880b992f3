/*
 * Runs the bank-card list and add-card screens against the test server, each opened from a bare
 * host activity. The first test binds one card through the form and a second straight through the
 * API. It then moves the default flag and deletes a card through the list's row views. The second
 * test walks the submit button's checks in order. Helpers lay out the RecyclerView so its rows
 * exist, fetch the SMS code the server issued for type "3", and open the bank picker once it is
 * ready.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** F2: BankListActivity and AddBankActivity, each started by its own start method. */
public class BankCardTest extends AppTestCase {

    @Test
    public void addsACardThenSetsAnotherAsDefaultAndDeletesOne() throws Exception {
        String phone = "13912000201";
        login(phone);
        // The profile name is set first because the add screen prefills its name field from it,
        // which the wait below checks.
        post("http://api.freight.example/KmzyApi/UpdateUserZiliao", "id", Config.getUserId(), "token", Config.getToken(), "xingming", "李卡");
        BankListActivity.startActivity(host());
        Activity list = next(BankListActivity.class);
        // no_bank becoming visible marks the first load finishing with zero cards.
        waitUntil("the empty list", () -> list.findViewById(R.id.no_bank).getVisibility() == View.VISIBLE);

        click(list, R.id.add_bank);
        Activity add = next(AddBankActivity.class);
        waitUntil("the name prefilled", () -> "李卡".equals(value(add, R.id.name)));
        set(add, R.id.id_card, "370102198001011234");
        // Picker item 1 is expected to be the bank asserted on the next line, so the order of the
        // server's bank list matters.
        pickBank(add, 1);
        assertEquals("中国建设银行", value(add, R.id.select_bank));
        set(add, R.id.get_bank_num, "6217000010001234567");
        set(add, R.id.phone, phone);
        click(add, R.id.get_verification_code);
        waitUntil("the SMS code", () -> code(phone) != null);
        set(add, R.id.verification_code, code(phone));
        ((CheckBox) add.findViewById(R.id.agree_or_not)).setChecked(true);
        click(add, R.id.submit);
        waitUntil("the card bound", add::isFinishing);
        waitUntil("the list reloaded", () -> rows(list).getAdapter().getItemCount() == 1);
        // The row's texts come back joined by " | ". The card number keeps only its last four
        // digits, so 6217000010001234567 shows as **** 4567, and the first card bound is marked
        // default.
        assertEquals("中国建设银行 | 删除 | **** 4567 | 默认银行卡 |", texts(row(list, 0)));
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.is_default)).isChecked());

        // A fresh type "3" code is requested so the direct BandingMyBank call carries a code the
        // server issued.
        post(Config.HouQuYanZhengMa, "phone", phone, "type", "3");
        post(Config.BandingMyBank, "siji_id", Config.getUserId(), "token", Config.getToken(), "bank_id", "1", "bank_num", "6222020200112223333",
                "bank_shouji", phone, "smscode", code(phone), "sijishengfenzheng", "370102198001011234", "sijixingming", "李卡");
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        // The card bound through the API shows only after autoRefresh reloads the list.
        waitUntil("two cards", () -> rows(list).getAdapter().getItemCount() == 2);
        // The second card arrives without the default flag, so the click below can show the flag
        // moving.
        assertFalse(((CheckBox) row(list, 1).findViewById(R.id.is_default)).isChecked());

        row(list, 1).findViewById(R.id.is_default).performClick();
        // Both the toast and the first row losing its check are awaited, so the assertion on row 1
        // runs after the list has redrawn.
        waitUntil("the default moved", () -> "设置成功".equals(lastToast())
                && !((CheckBox) row(list, 0).findViewById(R.id.is_default)).isChecked());
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.is_default)).isChecked());

        // Deleting row 0, the former default, leaves only the card bound through the API, whose
        // number ends in 3333.
        row(list, 0).findViewById(R.id.iv_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除该银行卡吗", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the card deleted", () -> "删除成功".equals(lastToast()) && rows(list).getAdapter().getItemCount() == 1);
        assertEquals("**** 3333", ((android.widget.TextView) row(list, 0).findViewById(R.id.bank_num)).getText().toString());
    }

    @Test
    public void addBankChecksEachFieldInOrderThenTheServerChecksTheCode() throws Exception {
        login("13912000202");
        AddBankActivity.startActivity(host());
        Activity add = next(AddBankActivity.class);
        click(add, R.id.get_verification_code);
        assertEquals("请输入手机号", lastToast());

        // Each step holds the toast expected on submit, then the field to fill (by resource name)
        // and its value. A null field means the bank picker or the agreement checkbox instead,
        // told apart by the toast text.
        String[][] steps = {{"请填写姓名", "name", "李卡"}, {"请填写身份证号", "id_card", "370102198001011234"}, {"请选择开户行", null, null},
                {"请填写卡号", "get_bank_num", "6217000010001234567"}, {"请填写手机号", "phone", "13912000202"},
                {"请输入验证码", "verification_code", "123456"}, {"请同意示例平台用户协议", null, null}};
        for (String[] step : steps) {
            click(add, R.id.submit);
            assertEquals(step[0], lastToast());
            // getIdentifier turns a resource name such as "get_bank_num" into its R.id value at
            // run time.
            if (step[1] != null) {
                set(add, add.getResources().getIdentifier(step[1], "id", add.getPackageName()), step[2]);
            } else if (step[0].equals("请选择开户行")) {
                pickBank(add, 0);
            } else {
                ((CheckBox) add.findViewById(R.id.agree_or_not)).setChecked(true);
            }
        }
        // With every local check passed, the made-up code 123456 reaches the server, which refuses
        // it, and the screen stays open.
        click(add, R.id.submit);
        waitUntil("the server's refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(add.isFinishing());
    }

    /** Opens the bank picker once the server's bank list is in, and picks a bank. */
    private static void pickBank(Activity add, int index) {
        // The click repeats inside waitUntil because the picker only opens once the server's bank
        // list has arrived.
        waitUntil("the bank picker", () -> {
            click(add, R.id.select_bank);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing();
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    private static String code(String phone) {
        try {
            // smsCode throws checked exceptions; wrapping them lets code() be called inside
            // waitUntil lambdas.
            return smsCode(phone, "3");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity host() {
        // A plain Activity gives the static startActivity methods a context to start from; the
        // screen it starts is then taken with next.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    private static View row(Activity a, int i) {
        RecyclerView rv = rows(a);
        // A measure and layout pass at 1000 by 2000 pixels makes the RecyclerView create row
        // holders; without it findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String value(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    private static void set(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }
}
