/*
 * Holds one name, read through getName; it has no setter.
 */
package com.syroVex.bean;

public class AgreementListBean {
    private String name;

    public String getName() {
        return name;
    }
}
