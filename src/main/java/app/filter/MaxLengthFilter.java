package app.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number field at or below {@code max}: an edit that would make the text a larger
 * number, or not a number, is dropped.
 */
public final class MaxLengthFilter implements InputFilter {

    private final int max;

    public MaxLengthFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            return Long.parseLong(result) <= max ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
