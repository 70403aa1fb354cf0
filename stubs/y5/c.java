// Stand-in for one of ExoPlayer's extractors (not served here): a type only; it reads nothing.
package y5;

public final class c implements p5.h_2 {
}
