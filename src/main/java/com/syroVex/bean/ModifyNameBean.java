/*
 * Write-only pair: name and modifyName have setters but no getters.
 */
package com.syroVex.bean;

public class ModifyNameBean {
    private String name;
    private String modifyName;

    public void setName(String name) {
        this.name = name;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }
}
