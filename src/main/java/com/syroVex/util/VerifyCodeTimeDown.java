/*
 * Drives a countdown label on a TextView that stays disabled until the timer finishes.
 */
package com.syroVex.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时
 */
public class VerifyCodeTimeDown extends CountDownTimer {
    private TextView button;

    public VerifyCodeTimeDown(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    public void startNow() {
        // Cancelling first makes a second call restart from the full duration instead of running
        // two countdowns.
        cancel();
        button.setEnabled(false);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Rounds up: 59001 ms shows 60s and 1 ms shows 1s, so 0s never appears.
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setText("获取验证码");
        button.setEnabled(true);
    }
}
