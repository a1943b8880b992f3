/** Stand-in for the author's base library com.wrq.library (not served by any registry): image loading with Glide 3. */
package com.wrq.library.helper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/** Loads through the application context, so an answer that comes after its screen is gone does no harm. */
public class GlideHelper {
    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext().getApplicationContext()).load(url).into(imageView);
    }

    public static void loadLocalResource(String filePath, ImageView imageView) {
        Glide.with(imageView.getContext().getApplicationContext()).load(new File(filePath)).into(imageView);
    }
}
