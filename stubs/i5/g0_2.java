// Stand-in for ExoPlayer's Format (not served here): a type only in the code that is built.
package i5;

public final class g0_2 {
}
