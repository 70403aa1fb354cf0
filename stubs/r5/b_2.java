// Stand-in for one of ExoPlayer's extractors (not served here): a type only; it reads nothing.
package r5;

public final class b_2 implements p5.h_2 {
}
