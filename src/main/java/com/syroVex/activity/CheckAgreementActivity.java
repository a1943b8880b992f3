/*
 * Shows the transport agreement as a PDF. initView shows loading and asks the presenter for a URL,
 * using the "id" string and the "SubNum" and "oid" ints, which default to 0. The presenter answers
 * through getURL, which hides loading and calls getPdf. getPdf opens the URL stream in a
 * background AsyncTask and hands it to PDFView on the main thread. The one-element array lets both
 * halves of the task share the stream.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.syroVex.IView.ICheckAgreementView;
import com.syroVex.R;
import com.syroVex.presenter.CheckAgreementPresenter;
import com.wrq.library.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class CheckAgreementActivity extends BaseActivity<CheckAgreementPresenter> implements ICheckAgreementView {
    @BindView(R.id.pdf_view)
    PDFView pdfView;

    /**
     * Stores payWayId under "id", type under "SubNum" and id under "oid"; initView reads the same
     * keys.
     */
    public static void startActivity(Context context, String payWayId, int type, int id) {
        Intent intent = new Intent(context, CheckAgreementActivity.class);
        intent.putExtra("id", payWayId);
        intent.putExtra("SubNum", type);
        intent.putExtra("oid", id);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new CheckAgreementPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_check_agreement;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("运输协议");
        showLoading();
        int type = getIntent().getIntExtra("SubNum", 0);
        int id = getIntent().getIntExtra("oid", 0);
        presenter.getURL(getIntent().getStringExtra("id"), type, id);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void getURL(String urls) {
        hideLoading();
        // The logged text prefixes a local asset path, but getPdf receives the bare URL.
        Log.i("sdgcgsgcsv", "file:///android_asset/index.html?" + urls);
        getPdf(urls);
    }

    private void getPdf(String url) {
        // An array is used because the anonymous task can only capture effectively final locals,
        // while the stream is assigned inside doInBackground.
        final InputStream[] inputStream = new InputStream[1];
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // A malformed URL throws MalformedURLException, which is an IOException, so it
                    // is caught below and leaves the slot null.
                    URL pdfUrl = new URL(url);
                    inputStream[0] = pdfUrl.openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the main thread after doInBackground returns. A stream that could not
                // be opened is reported instead of being handed to the PDF view.
                if (inputStream[0] == null) {
                    toast("协议加载失败，请稍后重试");
                    return;
                }
                pdfView.fromStream(inputStream[0])
                        .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                        .load();
            }
        }.execute();
    }

}
