/*
 * Builds a price string from an amount in fen and a work-points value, then returns it as a
 * SpannableStringBuilder with optional size spans on its numbers. The setters chain by returning
 * this. build decides whether money, points or both are shown, formats each through NumberUtil and
 * the two format strings, joins them with " + ", and hands the text to applySpanScale. Both scale
 * fields start at 1, and in that case no spans are added.
 */
package com.jalsario.base.number;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PriceBuilder {
    private static String numberRegex = "-?[0-9]+(.[0-9]+)?";
    private static Pattern numberPattern = Pattern.compile(numberRegex);

    /**
     * Amount in fen. centsToYuan divides it by 100 at two decimals, so 1250 becomes "12.50".
     */
    private long amountFen;
    private float workPoints;
    private String yuanFormat = "¥%s";
    private String pointsFormat = "%s工分";
    private boolean omitPointsWithAmount = false;
    /**
     * When true, build strips trailing zeros from the yuan text, so "12.50" becomes "12.5" and
     * "3.00" becomes "3".
     */
    private boolean stripZeros = false;
    private float integerScale = 1;
    private float fractionScale = 1;

    public PriceBuilder setAmount(long amountFen) {
        this.amountFen = amountFen;
        return this;
    }

    public PriceBuilder setYuanFormat(String yuanFormat) {
        this.yuanFormat = yuanFormat;
        return this;
    }

    public PriceBuilder setStripZeros(boolean stripZeros) {
        this.stripZeros = stripZeros;
        return this;
    }

    public SpannableStringBuilder build() {
        boolean hasMoney = false;
        boolean hasPoints = false;
        StringBuilder stringBuilder = new StringBuilder();
        //money is shown unless there are only points
        if (amountFen > 0 || workPoints <= 0) {
            // Money is shown when the amount is positive or when there are no positive points, so
            // 0 fen with 0 points still yields "¥0.00".
            hasMoney = true;
        }
        // Points are shown only when workPoints is positive and omitPointsWithAmount is not
        // suppressing them next to money. For example, 1250 fen with 3 points gives "¥12.50 +
        // 3工分", because floatToPlainString turns 3.0 into "3".
        if (hasMoney && omitPointsWithAmount || !(workPoints > 0)) {

        } else {
            hasPoints = true;
        }

        if (hasMoney) {
            String yuan = NumberUtil.centsToYuan(amountFen);
            String yuanText;
            if (stripZeros) {
                BigDecimal decimal = new BigDecimal(yuan);
                yuanText = decimal.stripTrailingZeros().toPlainString();
            } else {
                yuanText = yuan;
            }
            stringBuilder.append(String.format(yuanFormat, yuanText));
        }

        if (hasPoints) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" + ");
            }
            String pointsText = NumberUtil.floatToPlainString(workPoints);
            stringBuilder.append(String.format(pointsFormat, pointsText));
        }

        return applySpanScale(stringBuilder.toString());
    }

    /**
     * Scales each number run. integerScale covers the part before the dot, or the whole run if
     * there is no dot. fractionScale covers from the dot to the end. For "¥12.50", integerScale spans
     * "12" and fractionScale spans ".50".
     */
    private SpannableStringBuilder applySpanScale(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        if (integerScale == 1 && fractionScale == 1) {
            return spannableStringBuilder;
        }

        Matcher numberMatcher = numberPattern.matcher(spannableStringBuilder);
        while (numberMatcher.find()) {
            int numberStart = numberMatcher.start();
            int dotOffset = numberMatcher.group().indexOf(".");
            int start, end;
            int fractionStart, fractionEnd;
            if (dotOffset == -1) {
                start = numberStart;
                end = numberMatcher.end();
                fractionStart = -1;
                fractionEnd = -1;
            } else {
                // For a run that contains a dot, start and end both sit on the dot. In "¥12.50",
                // numberStart is 1 and dotOffset is 2, so the integer span covers 1 to 3 and the
                // fraction span covers 3 to 6.
                start = dotOffset + numberStart;
                fractionStart = start;
                fractionEnd = numberMatcher.end();
                end = start;
            }

            if (integerScale != 1) {
                // For a run without a dot, end is the match end, so this span covers the whole run
                // and the fraction check below is skipped.
                spannableStringBuilder.setSpan(new RelativeSizeSpan(integerScale), numberStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (fractionScale != 1 && fractionStart != -1) {
                spannableStringBuilder.setSpan(new RelativeSizeSpan(fractionScale), fractionStart, fractionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }
}
