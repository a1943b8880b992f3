/*
 * Shows a single message: it reads the message id and read flag from the launching intent and asks
 * the presenter for the details. The presenter's callback getMessageDetails fills the title, body
 * and date. It then posts "mine_refresh" on the LiveDateBus, so subscribers to that key can
 * refresh.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.syroVex.IView.IMessageDetailsView;
import com.syroVex.R;
import com.syroVex.bean.MessageDetailsBean;
import com.syroVex.presenter.MessageDetailsPresenter;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.livedatebus.LiveDateBus;

public class MessageDetailsActivity extends BaseActivity<MessageDetailsPresenter> implements IMessageDetailsView {
    public static void startActivity(Context context, String ids){
    }
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.date)
    TextView date;
    int ids;
    int read;
    @Override
    public int bindLayout() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("消息详情");
        setBack();
        Intent intent = getIntent();
        // Both extras default to -1 when the intent lacks them, and that -1 is passed on to the
        // presenter unchanged.
        ids = intent.getIntExtra("ID",-1);
        read = intent.getIntExtra("read",-1);
        presenter.getMessageDetails(ids, read);
    }

    @Override
    public void initPresenter() {
        presenter = new MessageDetailsPresenter();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void getMessageDetails(MessageDetailsBean bean) {
        title.setText(bean.getNTitle());
        // Eight leading spaces indent the first line of the body text.
        content.setText("        "+bean.getNContents());
        date.setText(bean.getCreateTime());
        // The payload is an empty string; only the key matters to receivers.
        LiveDateBus.get().post("mine_refresh","");
    }
}
