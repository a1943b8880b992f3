/*
 * Tests the six-digit keypad on SettingPayPasswordNextActivity and the server's refusal of a wrong
 * SMS code. Each key is tapped by its adapter position in the keypad RecyclerView, and the confirm
 * button only becomes clickable after six digits. The activity is started with the code "000000",
 * so submitting must be refused and the activity stays open.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.AppTestCase;
import com.syroVex.R;
import com.syroVex.bean.LoginBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingPayPasswordActivityTest extends AppTestCase {
    @Test
    public void keypadAllowsSixDigitsWithDeleteAndTheServerRefusesAWrongSmsCode() throws Exception {
        LoginBean me = login("13910000051");
        SettingPayPasswordNextActivity s = start(SettingPayPasswordNextActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SettingPayPasswordNextActivity.class).putExtra("mPphone", "139****0051").putExtra("verification_code", "000000"));
        long clear = clearTextCalls();
        View sure = s.findViewById(R.id.sure);
        RecyclerView keys = (RecyclerView) s.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView binds no view holders, and press()
        // would find none at any position.
        keys.measure(0, 0);
        keys.layout(0, 0, 1000, 2000);
        // Positions 0 to 4 enter five digits, which is one short, so the confirm button stays
        // disabled.
        for (int key : new int[]{0, 1, 2, 3, 4}) {
            press(keys, key);
        }
        assertFalse(sure.isClickable());
        // Position 11 is delete; it empties the fifth box.
        press(keys, 11);
        assertEquals("", text(s.getWindow().getDecorView(), R.id.five));
        // Position 4 refills the fifth box and position 10 puts "0" in the sixth. Position 8 is a
        // seventh digit and is ignored, so the sixth box still reads "0" afterwards.
        for (int key : new int[]{4, 10, 8}) {
            press(keys, key);
        }
        assertTrue(sure.isClickable());
        assertEquals("0", text(s.getWindow().getDecorView(), R.id.six));

        click(s, R.id.sure);
        waitUntil("the refusal", () -> "验证码错误".equals(lastToast()));
        assertNoClearTextCallsSince(clear);
        assertFalse(s.isFinishing());
        // After the refused attempt the server still answers Code 201 to the pay-password check
        // for this driver.
        String answer = post("http://api.example/KmjyApi/IsokZhifuPass", "id", me.getId() + "", "token", me.getToken());
        assertEquals(201, JSONObject.parseObject(answer).getIntValue("Code"));
    }

    private static void press(RecyclerView keys, int position) {
        keys.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.button).performClick();
    }
}
