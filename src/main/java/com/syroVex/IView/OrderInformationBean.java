/*
 * Holds seven Strings, the Up and Down province, city and Coty names plus LogoImg, and an int
 * Cgr_ID, each read and written through its own getter and setter. IEvaluationDriverVIew's
 * orderInformation callback receives it. The class has no other logic.
 */
package com.syroVex.IView;

public class OrderInformationBean {

    /**
     * Each setter and getter reads or writes the field of the same name.
     */
    public void setDownProvName(String value){
        this.DownProvName=value;
    }
    public void setUpCityName(String value){
        this.UpCityName=value;
    }
    public void setUpCotyName(String value){
        this.UpCotyName=value;
    }
    public void setDownCityName(String value){
        this.DownCityName=value;
    }
    public void setDownCotyName(String value){
        this.DownCotyName=value;
    }
    public void setUpProvName(String value){
        this.UpProvName=value;
    }
    public void setLogoImg(String value){
        this.LogoImg=value;
    }
    public String getDownProvName(){
        return this.DownProvName;
    }
    public String getUpCityName(){
        return this.UpCityName;
    }
    public String getUpCotyName(){
        return this.UpCotyName;
    }
    public String getDownCityName(){
        return this.DownCityName;
    }
    public String getDownCotyName(){
        return this.DownCotyName;
    }
    public String getUpProvName(){
        return this.UpProvName;
    }
    public String getLogoImg(){
        return this.LogoImg;
    }
    /**
     * These Strings stay null until their setter runs, so each getter may return null, for example
     * getLogoImg on a freshly constructed bean.
     */
    private String DownProvName;
    private String UpCityName;
    private String UpCotyName;
    private String DownCityName;
    private String DownCotyName;
    private String UpProvName;
    private String LogoImg;

    /**
     * Stores the value as given; nothing checks its range.
     */
    public void setCgr_ID(int value){
        this.Cgr_ID=value;
    }
    public int getCgr_ID(){
        return this.Cgr_ID;
    }
    /**
     * Holds 0 until setCgr_ID is called, so 0 is indistinguishable from an unset value.
     */
    private int Cgr_ID;
}
