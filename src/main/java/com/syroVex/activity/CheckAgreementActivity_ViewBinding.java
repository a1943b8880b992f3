/*
 * Finds the PDF view by id under a root view, the decor view by default, casts it to PDFView and
 * stores it in CheckAgreementActivity.pdfView. unbind clears that field. The target is nulled on
 * the first unbind, so a second call throws IllegalStateException.
 */
package com.syroVex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.syroVex.R;

public class CheckAgreementActivity_ViewBinding implements Unbinder {
    private CheckAgreementActivity target;

    @UiThread
    public CheckAgreementActivity_ViewBinding(CheckAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckAgreementActivity_ViewBinding(CheckAgreementActivity target, View source) {
        this.target = target;

        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckAgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
    }
}
