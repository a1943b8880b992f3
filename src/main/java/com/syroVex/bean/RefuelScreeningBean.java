package com.syroVex.bean;

/**
 * A refuel filter choice: the label, the value sent, the type text and its icon.
 */
public class RefuelScreeningBean {
    private String name;
    private String value;
    private String typeString;
    private int image;

    public RefuelScreeningBean(String name, String value, String typeString, int image) {
        this.name = name;
        this.value = value;
        this.typeString = typeString;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getTypeString() {
        return typeString;
    }

    public int getImage() {
        return image;
    }
}
