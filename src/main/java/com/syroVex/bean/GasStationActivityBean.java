/*
 * Four string fields, each with a plain setter and getter and no checks.
 */
package com.syroVex.bean;

/**
 * An activity of a gas station (rows_hd of KmjyApi/GetJiayouzhanMore).
 */
public class GasStationActivityBean {
    private String title;
    /**
     * Begin and end times are kept as the text given; nothing here parses them or checks that
     * begin precedes end.
     */
    private String beginTime;
    private String endTime;
    private String icon;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIcon() {
        return icon;
    }
}
