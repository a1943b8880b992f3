/*
 * Declares a public class with no fields or methods beyond those inherited from Object.
 */
package com.syroVex.bean;

public class ZhangdanBean {
}
