/*
 * Holds two Strings, glgs_top and glgs_cent, set and read through plain accessors; both are null
 * until set, and the class is Serializable.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class GuanlianBean implements Serializable{
    private String glgs_top;
    private String glgs_cent;

    public String getGlgs_top() {
        return glgs_top;
    }

    public void setGlgs_top(String glgs_top) {
        this.glgs_top = glgs_top;
    }

    public String getGlgs_cent() {
        return glgs_cent;
    }

    public void setGlgs_cent(String glgs_cent) {
        this.glgs_cent = glgs_cent;
    }
}
