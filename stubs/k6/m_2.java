// Stand-in for ExoPlayer's source.MediaLoadData (not served here): a type only.
package k6;

public final class m_2 {
}
