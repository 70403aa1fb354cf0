// Stand-in for ExoPlayer's extractor.Extractor (not served by any registry here): a type only; no
// member is called.
package p5;

public interface h_2 {
}
