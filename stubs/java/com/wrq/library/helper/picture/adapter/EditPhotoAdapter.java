/**
 * Stand-in for the author's base library com.wrq.library (not served by any registry): a photo
 * grid over the caller's list of paths, with an "add" cell (view type 1) while there is room.
 * Child clicks: the image (id iv_photo) and the delete mark (id iv_delete), ids of the app.
 */
package com.wrq.library.helper.picture.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wrq.library.helper.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class EditPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private static final int TYPE_ADD = 1;
    private final int maxCount;
    private boolean showDelete = true;
    private String tag;
    private int photoId;
    private int deleteId;

    public EditPhotoAdapter(List<String> data, int maxCount) {
        super(0, data);
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        return getData().size() + (getData().size() < maxCount ? 1 : 0);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return position >= getData().size() ? TYPE_ADD : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        photoId = context.getResources().getIdentifier("iv_photo", "id", context.getPackageName());
        deleteId = context.getResources().getIdentifier("iv_delete", "id", context.getPackageName());
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout item = new FrameLayout(context);
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (100 * density)));
        ImageView photo = new ImageView(context);
        photo.setId(photoId);
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photo.setBackgroundColor(Color.parseColor("#F1F1F1"));
        item.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView delete = new ImageView(context);
        delete.setId(deleteId);
        delete.setImageResource(android.R.drawable.ic_delete);
        item.addView(delete, new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density), Gravity.TOP | Gravity.END));
        return createBaseViewHolder(item);
    }

    /** item is null for the add cell. */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView photo = helper.getView(photoId);
        if (item == null) {
            photo.setScaleType(ImageView.ScaleType.CENTER);
            photo.setImageResource(android.R.drawable.ic_input_add);
        } else {
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideHelper.loadImage(item, photo);
        }
        helper.setGone(deleteId, item != null && showDelete)
                .addOnClickListener(photoId)
                .addOnClickListener(deleteId);
    }

    public List<String> getPreviewData() {
        return new ArrayList<>(getData());
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
