/*
 * Lets the user type a consultation text and submit it through the presenter. A successful submit
 * shows a toast, posts the refresh event that the list screen listens for, and closes this screen.
 * Submission is blocked with a toast when the trimmed text is empty.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.syroVex.IView.IOpinionSuggestionEditorView;
import com.syroVex.R;
import com.syroVex.presenter.OpinionSuggestionEditorPresenter;
import com.syroVex.widget.RadioGroup;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.livedatebus.LiveDateBus;

public class OpinionSuggestionEditorActivity extends BaseActivity<OpinionSuggestionEditorPresenter> implements IOpinionSuggestionEditorView {
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.content)
    EditText content;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, OpinionSuggestionEditorActivity.class));
    }

    @Override
    public void initPresenter() {
        presenter = new OpinionSuggestionEditorPresenter();
        // Preselects the opinion option of the radio group; the presenter receives only the text,
        // not this selection.
        radioGroup.check(R.id.opinion);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("咨询");
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_opinion_suggestion_editor;
    }

    @OnClick(R.id.submit)
    public void getOnClick(View v) {
        if (v.getId() == R.id.submit) {
            // Whitespace-only input such as "   " trims to empty and is rejected before any
            // loading indicator is shown.
            if (content.getText().toString().trim().isEmpty()) {
                toast("请输入内容");
                return;
            }
            showLoading();
            presenter.submit(content.getText().toString().trim());
        }
    }

    @Override
    public void submit() {
        toast("提交成功，我们会尽快给您反馈");
        // An empty payload is enough, since the list screen reloads on any value posted to this
        // key.
        LiveDateBus.get().post("opinion_suggestion_refresh", "");
        finish();
    }
}
