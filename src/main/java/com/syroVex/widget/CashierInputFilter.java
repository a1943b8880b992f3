/*
 * Rebuilds each edit from the kept text before and after the replaced range plus the filtered
 * insertion, then trims or refuses the insertion so the result has at most two decimals and stays
 * within the maximum.
 */
package com.syroVex.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits and one dot, at most two decimals, at most MAX_VALUE. A leading dot
 * becomes "0.".
 */
public class CashierInputFilter implements InputFilter {
    private static final int POINTER_LENGTH = 2;
    private static final double MAX_VALUE = Integer.MAX_VALUE;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty replacement, such as a deletion, passes unchanged.
        if (start == end) {
            return null;
        }
        String before = dest.subSequence(0, dstart).toString();
        String after = dest.subSequence(dend, dest.length()).toString();
        boolean hasDot = before.indexOf('.') >= 0 || after.indexOf('.') >= 0;
        StringBuilder out = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= '0' && c <= '9') {
                out.append(c);
            } else if (c == '.' && !hasDot) {
                hasDot = true;
                out.append(c);
            }
        }
        if (out.length() > 0 && out.charAt(0) == '.' && before.isEmpty()) {
            out.insert(0, '0');
        }
        String text = before + out + after;
        int dot = text.indexOf('.');
        if (dot >= 0) {
            // E.g. with dest "12.3" and "45" typed at the end: text "12.345", dot 2, excess
            // 6-2-1-2 = 1, so out becomes "4" and the field reads "12.34".
            int excess = text.length() - dot - 1 - POINTER_LENGTH;
            if (excess > 0) {
                // When the extra decimals outnumber the inserted characters, e.g. a dot put after
                // the 1 of "12345" (excess 2, insertion 1), trimming the insertion cannot fix it,
                // so the whole edit is refused.
                if (excess > out.length()) {
                    return "";
                }
                out.setLength(out.length() - excess);
                text = before + out + after;
            }
        }
        // Skips empty text and a lone dot, which parseDouble rejects; e.g. 2147483648 exceeds
        // MAX_VALUE and is refused.
        if (text.length() > 0 && !text.equals(".") && Double.parseDouble(text) > MAX_VALUE) {
            return "";
        }
        // Returning null keeps the source as typed, spans included; otherwise the filtered text
        // replaces it.
        return out.toString().equals(source.subSequence(start, end).toString()) ? null : out;
    }
}
