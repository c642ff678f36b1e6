/*
 * Robolectric tests of the shared number rules: fen-to-yuan text, the withdrawal fee, PriceBuilder
 * output and NumberPlacesInputFilter limits. The helper type feeds the filter as if the user
 * appended text to the field's current contents.
 */
package com.jalsario.base.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money and input rules that the wallet and commodity screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class NumberRulesTest {

    @Test
    public void fenBecomeYuanWithTwoPlaces() {
        assertEquals("123.45", NumberUtil.centsToYuan(12345));
        assertEquals("1.00", NumberUtil.centsToYuan(100));
        assertEquals("0.00", NumberUtil.centsToYuan(0));
        // The expected "1.23" from 1.239 means formatAmount must cut off extra places, not round
        // them.
        assertEquals("1.23", NumberUtil.formatAmount(new java.math.BigDecimal("1.239")));
        assertEquals("", NumberUtil.formatAmount(null));
        assertEquals("0.1", NumberUtil.floatToPlainString(0.1f));
    }

    @Test
    public void feeIsHalfAPercentWithAMinimumOf200() {
        // Half a percent of 30000 is 150, which is below the minimum, so the fee is 200. Half a
        // percent of 100000 is 500. Half a percent of 40100 is 200.5, which must come out as 201.
        assertEquals(200, NumberUtil.calculateFee(30000));
        assertEquals(500, NumberUtil.calculateFee(100000));
        assertEquals(201, NumberUtil.calculateFee(40100));
    }

    @Test
    public void priceTextFollowsFormatAndZeroStripping() {
        assertEquals("¥12.50", new PriceBuilder().setAmount(1250).build().toString());
        // setStripZeros drops trailing zeros, so 12.50 becomes 12.5. With the format "%s" the ¥
        // sign also goes, and 12.00 becomes 12.
        assertEquals("¥12.5", new PriceBuilder().setAmount(1250).setStripZeros(true).build().toString());
        assertEquals("12", new PriceBuilder().setAmount(1200).setYuanFormat("%s").setStripZeros(true).build().toString());
        // A builder with no amount set prints zero in the default format.
        assertEquals("¥0.00", new PriceBuilder().build().toString());
    }

    @Test
    public void placesFilterKeepsDigitLimits() {
        NumberPlacesInputFilter filter = new NumberPlacesInputFilter();
        // An InputFilter returns null to accept the typed text and "" to drop it. The default
        // filter therefore allows four decimal places, ten integer digits, no digit after a
        // leading 0, and digits only.
        assertNull(type(filter, "1.234", "5"));
        assertEquals("", type(filter, "1.2345", "6"));
        assertEquals("", type(filter, "1234567890", "1"));
        assertEquals("", type(filter, "0", "1"));
        assertEquals("", type(filter, "12", "a"));
        // The first argument limits integer digits and the second limits decimal places: a fourth
        // integer digit or a third decimal is refused.
        NumberPlacesInputFilter twoPlaces = new NumberPlacesInputFilter(3, 2);
        assertEquals("", type(twoPlaces, "1.23", "4"));
        assertEquals("", type(twoPlaces, "123", "4"));
    }

    /** Types text at the end of what the field holds and returns the filter's answer. */
    static CharSequence type(android.text.InputFilter filter, String held, String typed) {
        // dstart and dend both equal the held length, which models an insertion at the end with
        // nothing replaced.
        return filter.filter(typed, 0, typed.length(), new SpannedString(held), held.length(), held.length());
    }
}
