/*
 * Shows a bottom-anchored dialog that shares a web page to a WeChat chat. The constructor stores
 * the link, title, description and image URL, inflates the layout, wires both buttons to onClick
 * and shows the dialog at once. Tapping share first checks that WeChat is installed. urlToBitmap
 * then loads the image with Glide and hands the result, or null on failure, to shareWX, which
 * builds the request and sends it through the application's shared WeChat API object.
 */
package com.syroVex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.syroVex.MyApplication;
import com.syroVex.R;
import com.syroVex.util.BitmapToByte;
import com.syroVex.util.ToastUtils;

public class ShareDialog implements View.OnClickListener {

    /**
     * Created once in the constructor; showDialog and dismissDialog only toggle it, so the same
     * instance can be reopened after a dismiss.
     */
    private Dialog mDialog;

    private Context mContext;
    private ViewGroup viewGroup;

    private RelativeLayout share;
    private TextView cancel;

    private String url;
    private String imageUrl;
    private String title;
    private String content;

    /**
     * The four strings are kept as given and read only later by urlToBitmap and shareWX, so a
     * share always uses construction-time values.
     */
    public ShareDialog(Context context, String url, String title, String content, String imageUrl) {
        this.mContext = context;
        this.url = url;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;

        mDialog = new Dialog(context, R.style.BottomDialog);
        viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        mDialog.setContentView(viewGroup);

        cancel = viewGroup.findViewById(R.id.cancer);
        share = viewGroup.findViewById(R.id.share);

        cancel.setOnClickListener(this);
        share.setOnClickListener(this);

        Window dialogWindow = mDialog.getWindow();
        // Bottom gravity plus a width equal to the screen's pixel width makes the sheet span the
        // whole bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        viewGroup.measure(0, 0);
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);
        // The dialog is already visible when the constructor returns, so callers need not call
        // showDialog for the first display.
        mDialog.show();
    }

    public void showDialog() {
        mDialog.show();
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancer:
                mDialog.dismiss();
                break;
            case R.id.share:
                mDialog.dismiss();

                // Without WeChat the user gets a short toast, and no image load or share request
                // is started.
                if (!MyApplication.getWxapi().isWXAppInstalled()) {
                    ToastUtils.showShort(mContext, "您还未安装微信客户端");
                    return;
                }
                urlToBitmap();
                mDialog.dismiss();
                break;
        }
    }

    /**
     * Glide loads asynchronously, so the share request goes out after this method returns, from
     * one of the callbacks below.
     */
    private void urlToBitmap() {
        Glide.with(mContext).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                shareWX(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            // A failed load still shares the page, passing null instead of a bitmap so the link is
            // sent even when the image cannot be fetched.
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                shareWX(null);
            }
        });
    }

    private void shareWX(Bitmap bitmap){
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = title;
        mediaMessage.description = content;
        // Thumbnail bytes come from BitmapToByte with a 32F argument; after a failed image load
        // the bitmap here is null.
        mediaMessage.thumbData = BitmapToByte.compressBitmapToData(bitmap, 32F);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = mediaMessage;
        // WXSceneSession sends the page to a chat conversation rather than to the timeline or
        // favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // Every request carries the same transaction string, so responses from separate shares
        // cannot be told apart by it.
        req.transaction = "type";

        MyApplication.getWxapi().sendReq(req);
    }


}
