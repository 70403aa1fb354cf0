// Stand-in for ExoPlayer's decoder.DecoderCounters (not served here): a type only; the code just
// synchronizes on it.
package m5;

public final class e_2 {
}
