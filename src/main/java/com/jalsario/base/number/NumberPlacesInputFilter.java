package com.jalsario.base.number;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Rejects an edit when the resulting text breaks the digit limits. Returning null keeps the edit
 * as typed, and returning "" drops it.
 */
public class NumberPlacesInputFilter implements InputFilter {

    /**
     * Maximum number of integer digits
     */
    private int maxIntegerDigits = 10;
    /**
     * Maximum number of decimal digits
     */
    private int maxDecimalDigits = 4;


    public NumberPlacesInputFilter() {
        super();
    }


    public NumberPlacesInputFilter(int maxIntegerDigits, int maxDecimalDigits) {
        super();
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {

        StringBuilder stringBuilder = new StringBuilder(dest);
        // Checks the whole text as it would be after the edit, not only the inserted part.
        stringBuilder.replace(dstart, dend, source.toString());

        // A lone minus sign starts a negative number and is kept.
        if ("-".equals(stringBuilder.toString())) {
            return null;
        }

        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(stringBuilder.toString());
        } catch (NumberFormatException e) {
            // Any other result that BigDecimal cannot parse is rejected.
            return "";
        }

        //Decimal part exceeding the limit
        int dotIndex = stringBuilder.indexOf(".");
        // Counts the characters after the dot. With the default of 4, "1.2345" passes and
        // "1.23456" is rejected.
        if (dotIndex != -1 && stringBuilder.length() - dotIndex - 1 > maxDecimalDigits) {
            return "";
        }

        //Integral part exceeding the limit
        if (bigDecimal.abs().toBigInteger().toString().length() > maxIntegerDigits) {
            // The sign is ignored. "-12345678901" has 11 integer digits and fails the default
            // limit of 10.
            return "";
        }

        //Reject leading zeros followed by more digits, e.g. "0001" or "01.5"
        if (Pattern.matches("0+[0-9]+[.]?[0-9]*", stringBuilder)) {
            return "";
        }

        return null;
    }

}
