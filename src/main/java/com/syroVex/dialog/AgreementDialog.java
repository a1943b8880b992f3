/*
 * A modal that only its two buttons can close; the caller's PrivacyAgreement decides what agreeing
 * or refusing leads to.
 */
package com.syroVex.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syroVex.Config;
import com.syroVex.R;

/**
 * The privacy agreement shown on first start. Agreeing stores "0" as the agreement and calls
 * agreed(); refusing calls outApp().
 */
public class AgreementDialog extends AlertDialog {

    /**
     * Must be non-null: both click handlers call it without a check.
     */
    private PrivacyAgreement privacyAgreement;

    public AgreementDialog(Context context, PrivacyAgreement privacyAgreement) {
        super(context);
        this.privacyAgreement = privacyAgreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        // Back key and outside taps are both blocked, so closing always goes through one of the
        // two callbacks.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.agreement_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before agreed() runs, so anything that callback starts already
                // sees it.
                Config.setAgreement("0");
                dismiss();
                privacyAgreement.agreed();
            }
        });
        findViewById(R.id.agreement_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                privacyAgreement.outApp();
            }
        });
    }

    public interface PrivacyAgreement {
        void agreed();

        void outApp();
    }
}
