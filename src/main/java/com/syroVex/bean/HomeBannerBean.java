/*
 * Holds four Strings, gg_id, gg_img, gg_url_type and gg_url, behind plain getter/setter pairs; the
 * values are kept as text and nothing is parsed or checked.
 */
package com.syroVex.bean;

/**
 * Not Serializable, unlike several sibling beans in this package.
 */
public class HomeBannerBean {
    private String gg_id;
    private String gg_img;
    private String gg_url_type;
    private String gg_url;

    public String getGg_id() {
        return gg_id;
    }

    public void setGg_id(String gg_id) {
        this.gg_id = gg_id;
    }

    public String getGg_img() {
        return gg_img;
    }

    public void setGg_img(String gg_img) {
        this.gg_img = gg_img;
    }

    public String getGg_url_type() {
        return gg_url_type;
    }

    public void setGg_url_type(String gg_url_type) {
        this.gg_url_type = gg_url_type;
    }

    public String getGg_url() {
        return gg_url;
    }

    public void setGg_url(String gg_url) {
        this.gg_url = gg_url;
    }
}
