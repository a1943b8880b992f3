package com.syroVex.bean;

import java.util.List;

/**
 * What the driver entered on confirming loading: weight is the unit (1 吨, 2 方), party the
 * quantity text.
 */
public class GetQualityBean {
    private int weight;
    private String party;
    private List<String> photoList;
    private String subNum;

    public GetQualityBean(int weight, String party, List<String> photoList, String subNum) {
        this.weight = weight;
        this.party = party;
        this.photoList = photoList;
        this.subNum = subNum;
    }

    public int getWeight() {
        return weight;
    }

    public String getParty() {
        return party;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public String getSubNum() {
        return subNum;
    }
}
