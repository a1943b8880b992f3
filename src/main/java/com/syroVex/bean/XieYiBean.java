/*
 * Holds ten String values in a mutable JavaBean whose setters store input unchecked and whose
 * getters return it. Every field starts null, and the class is not Serializable.
 */
package com.syroVex.bean;

 public class XieYiBean {
    private String AboutMe;
    private String AboutPlat;
    private String DisposeMethod;
    private String RegisterTreaty;
    private String ShareWeb;
    private String AppTitle;
    private String AppContent;
    private String ShareImg;
    private String BindTreaty;

    public void setShareWeb(String shareWeb) {
        // Each setter parameter differs from its field only in the case of the first letter, so
        // each plain assignment reaches the field; introspection names this property shareWeb.
        ShareWeb = shareWeb;
    }

    public void setAppTitle(String appTitle) {
        AppTitle = appTitle;
    }

    public void setAppContent(String appContent) {
        AppContent = appContent;
    }

    public void setShareImg(String shareImg) {
        ShareImg = shareImg;
    }

    public void setBindTreaty(String bindTreaty) {
        BindTreaty = bindTreaty;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        // setPrivacyPolicy can assign PrivacyPolicy even though the field is declared below it,
        // since field declarations are in scope across the whole class body.
        PrivacyPolicy = privacyPolicy;
    }

    /**
     * PrivacyPolicy defaults to null like the other fields, so getPrivacyPolicy returns null until
     * its setter runs.
     */
    private String PrivacyPolicy;

    public void setAboutMe(String aboutMe) {
        AboutMe = aboutMe;
    }

    public void setAboutPlat(String aboutPlat) {
        AboutPlat = aboutPlat;
    }

    public void setDisposeMethod(String disposeMethod) {
        DisposeMethod = disposeMethod;
    }

    public void setRegisterTreaty(String registerTreaty) {
        RegisterTreaty = registerTreaty;
    }

    public String getShareWeb() {
        return ShareWeb;
    }

    public String getAppTitle() {
        return AppTitle;
    }

    public String getAppContent() {
        return AppContent;
    }

    public String getShareImg() {
        return ShareImg;
    }

    public String getBindTreaty() {
        return BindTreaty;
    }

    public String getPrivacyPolicy() {
        return PrivacyPolicy;
    }

    public String getAboutMe() {
        return AboutMe;
    }

    public String getAboutPlat() {
        return AboutPlat;
    }

    public String getDisposeMethod() {
        return DisposeMethod;
    }

    public String getRegisterTreaty() {
        return RegisterTreaty;
    }
}
