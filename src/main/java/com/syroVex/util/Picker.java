/*
 * Offers a single-choice picker, which forwards to the library picker and re-exposes its callback
 * through this class's own interface, and a date picker dialog opened on today's date.
 */
package com.syroVex.util;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

/**
 * 单项选择交给 com.wrq.library.widget.Picker；另有日期选择
 */
public class Picker {

    public static <T> void showOnePicker(Activity activity, String title, List<T> items, int selectedIndex, final OnOnePickerChecked<T> listener) {
        // Each library callback is passed straight through with the same item and position.
        com.wrq.library.widget.Picker.showOnePicker(activity, title, items, selectedIndex, new com.wrq.library.widget.Picker.OnOnePickerChecked<T>() {
            @Override
            public void onChecked(T item, int position) {
                listener.onChecked(item, position);
            }
        });
    }

    public static void showDatePicker(Activity activity, DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based (January = 0), the same convention DatePickerDialog
        // expects, so no adjustment is needed.
        new DatePickerDialog(activity, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnOnePickerChecked<T> {
        void onChecked(T item, int position);
    }
}
