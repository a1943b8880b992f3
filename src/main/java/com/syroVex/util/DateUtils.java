/*
 * Dates are yyyy-MM-dd text in Locale.CHINA; each call builds its own SimpleDateFormat, as that
 * class holds mutable parse state, and unparseable input yields "" instead of an exception.
 */
package com.syroVex.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具类，日期格式 yyyy-MM-dd
 */
public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd";
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static SimpleDateFormat format() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA);
    }

    /**
     * 从今天开始的 n 天日期
     */
    public static List<String> getFutureOrPastData(int n) {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // n of 0 or less gives an empty list; n = 3 gives today, tomorrow and the day after.
        for (int i = 0; i < n; i++) {
            list.add(format().format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    public static String getWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format().parse(date));
        } catch (ParseException e) {
            return "";
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so minus 1 indexes WEEKS.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH is 0-based; +1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * date 加上 days 天
     */
    public static String getNextDay(String date, String days) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format().parse(date));
        } catch (ParseException e) {
            return "";
        }
        // days must be integer text, negative going back; otherwise parseInt throws, uncaught
        // here.
        calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days));
        return format().format(calendar.getTime());
    }
}
