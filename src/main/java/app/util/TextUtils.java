package app.util;

import android.text.InputFilter;
import android.text.Spanned;

public class TextUtils {

    /**
     * Rejects an edit that would leave more than the given number of digits after the decimal
     * point.
     */
    public static InputFilter decimalFilter(int decimalPlaces) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                int dot = result.indexOf('.');
                if (dot >= 0 && result.length() - dot - 1 > decimalPlaces) {
                    return "";
                }
                return null;
            }
        };
    }
}
