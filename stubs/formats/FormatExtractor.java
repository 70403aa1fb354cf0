// Stand-in for one of ExoPlayer's extractors (not served here), under the name the code gives it:
// a type only; it reads nothing.
package formats;

public final class FormatExtractor implements p5.h_2 {
}
