/*
 * Filters an amount field so it takes only digits and a decimal point, keeps typed decimals to
 * two, and caps the value at Integer.MAX_VALUE. Each edit goes through filter, which returns the
 * text that replaces dest[dstart, dend). An empty string rejects the edit, and a leading dot is
 * turned into "0." when typed or backed by "0" when deleting.
 */
package com.jalsario.union.business.app.helper;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {

    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    /**
     * @param source 新输入的字符串
     * @param start  新输入的字符串起始下标，一般为0
     * @param end    新输入的字符串终点下标，一般为source长度
     * @param dest   输入之前文本框内容
     * @param dstart 被替换内容在原内容中的起始下标
     * @param dend   被替换内容在原内容中的终点下标
     * @return 输入内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // Deleting the first character of "5.25" would leave ".25", so "0" is returned as the
            // replacement, giving "0.25".
            if (dstart == 0 && destText.indexOf(".") == 1) {
                //删除后第一个字符为"."时补0
                return "0";
            } else {
                return "";
            }
        }

        //验证非数字或者小数点的情况
        Matcher matcher = numberPattern.matcher(source);
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(source)) {
                    return "";
                }
                //验证小数点精度，保证小数点后只能输入两位小数
                int index = destText.indexOf(".");
                // The count includes the dot. "12.34" gives 5 - 2 = 3, which blocks typing after
                // the dot, while "12.3" gives 2 and allows one more digit.
                int length = destText.trim().length() - index;
                if (length > 2 && dstart > index) {
                    return "";
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else if (".".equals(source)) {
                if (dstart == 0) {
                    return "0.";
                }
            }
        }

        //验证输入金额的大小，不能超过 Integer.MAX_VALUE
        String totalStr = destText + sourceText;
        double total;
        try {
            total = Double.parseDouble(totalStr);
        } catch (NumberFormatException e) {
            return "";
        }
        // The check appends the input to the end of the old text, whatever dstart is. On overflow
        // the replaced text is returned, so the field stays as it was, as when "1" is typed after
        // "2147483647".
        if (total > Integer.MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        return sourceText;
    }
}
