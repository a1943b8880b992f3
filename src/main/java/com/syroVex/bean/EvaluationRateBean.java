/*
 * Holds three int values that are set and read through plain accessors; each reads 0 until set,
 * and no setter rejects negative or out-of-range values.
 */
package com.syroVex.bean;

public class EvaluationRateBean {
    private int CommMiddle;
    private int Praise;
    private int PoorRating;
    public void setCommMiddle(int commMiddle) {
        CommMiddle = commMiddle;
    }
    public void setPraise(int praise) {
        Praise = praise;
    }
    public void setPoorRating(int poorRating) {
        PoorRating = poorRating;
    }
    public int getCommMiddle() {
        return CommMiddle;
    }
    public int getPraise() {
        return Praise;
    }
    public int getPoorRating() {
        return PoorRating;
    }
}
