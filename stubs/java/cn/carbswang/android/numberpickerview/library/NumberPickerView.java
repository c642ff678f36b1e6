/* Stand-in for NumberPickerView 1.2.0 (cn.carbswang.android:NumberPickerView, not served): only the members this app calls. */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A scrolling value picker. The framework's NumberPicker keeps and shows the value under the
 * same names this library uses: setDisplayedValues, setMinValue, setMaxValue, getValue and
 * setValue.
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
