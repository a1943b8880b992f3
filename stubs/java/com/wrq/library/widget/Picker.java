/** Stand-in for the author's base library com.wrq.library (not served by any registry): a one-column choice dialog. */
package com.wrq.library.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import java.util.List;

public class Picker {

    public interface OnOnePickerChecked<T> {
        void onChecked(T item, int position);
    }

    /** Shows each item's getPickerViewText() when it has one, else toString(). */
    public static <T> void showOnePicker(Activity activity, String title, final List<T> items, int selectedIndex,
                                         final OnOnePickerChecked<T> listener) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, selectedIndex, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onChecked(items.get(which), which);
                })
                .setNegativeButton("取消", null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    private static String label(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }
}
