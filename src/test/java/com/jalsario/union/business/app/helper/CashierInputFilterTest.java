package com.jalsario.union.business.app.helper;

import static org.junit.Assert.assertEquals;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount field of the coin conversion and the commodity prices. */
@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {
    private final CashierInputFilter filter = new CashierInputFilter();

    private String type(String held, String typed, int at) {
        return String.valueOf(filter.filter(typed, 0, typed.length(), new SpannedString(held), at, at));
    }

    @Test
    public void acceptsAmountsWithAtMostTwoDecimals() {
        assertEquals("5", type("12", "5", 2));
        assertEquals("0.", type("", ".", 0));
        assertEquals("4", type("12.3", "4", 4));
        assertEquals("", type("12.34", "5", 5));
        assertEquals("9", type("12.34", "9", 0));
        assertEquals("", type("12.3", ".", 4));
        assertEquals("", type("12", "x", 2));
        // a pasted text with two dots is refused, and a typed digit takes the selected digits' place
        assertEquals("", type("5", "1.2.3", 1));
        assertEquals("7", String.valueOf(filter.filter("7", 0, 1, new SpannedString("123"), 0, 2)));
    }

    @Test
    public void deletionAndLimits() {
        // deleting the digit before the dot puts a 0 in its place
        assertEquals("0", String.valueOf(filter.filter("", 0, 0, new SpannedString("5.2"), 0, 1)));
        assertEquals("", String.valueOf(filter.filter("", 0, 0, new SpannedString("52"), 1, 2)));
        assertEquals("", type("2147483647", "0", 10));
    }
}
