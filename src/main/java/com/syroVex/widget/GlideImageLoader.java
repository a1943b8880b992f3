package com.syroVex.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syroVex.bean.HomeBannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a home banner's image (HomeBannerBean.getGg_img()) into the banner page with Glide.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = path instanceof HomeBannerBean ? ((HomeBannerBean) path).getGg_img() : String.valueOf(path);
        Glide.with(context).load(url).into(imageView);
    }
}
