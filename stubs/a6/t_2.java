// Stand-in for an ExoPlayer string-building helper (not served here): s(capacity, text, value)
// joins text and value.
package a6;

public final class t_2 {
    private t_2() {}

    public static String s(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
