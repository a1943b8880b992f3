/*
 * Masks characters 4 to 7 of a phone number, returning null or shorter input unchanged.
 */
package com.syroVex.util;

public class StringUtil {

    /**
     * 手机号中间四位隐藏：138****1234
     */
    public static String cipherPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
