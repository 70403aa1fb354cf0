/*
 * Casts both arguments to Integer and returns a sign, so a raw Comparator can sort boxed values
 * with the -1 entries kept ahead of the rest.
 */
package app.util.sort;

import java.util.Comparator;

// Orders integers ascending, with -1 placed before every other value
public final class SentinelFirstComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Integer im1 = (Integer) first;
        Integer im2 = (Integer) second;
        // Stays -1 when only the first value is the sentinel.
        int result = -1;
        if (im1 == -1) {
            if (im2 == -1) {
                result = 0;
            }
        } else {
            result = im2 == -1 ? 1 : im1 - im2;
        }
        return result;
    }
}
