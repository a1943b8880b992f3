/*
 * Immutable pair of a label and an int image, both set only in the constructor.
 */
package com.syroVex.bean;

public class FunctionModuleBean {
    private String name;
    private int image;

    public FunctionModuleBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
