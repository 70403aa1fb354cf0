// Stand-in for ExoPlayer's util.Assertions (not served here): the two checks the code calls.
package z6;

public final class a_2 {
    private a_2() {}

    /** Assertions.checkArgument. */
    public static void b(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** Assertions.checkState. */
    public static void e(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
