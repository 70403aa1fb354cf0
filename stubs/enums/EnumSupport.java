// Stand-in for the enum helper of the code shrinker that built the library code here (not a served
// library): an enum turned into ints numbers its constants 1 to n, and ordinals(n) lists them.
package enums;

public final class EnumSupport {
    private EnumSupport() {}

    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
