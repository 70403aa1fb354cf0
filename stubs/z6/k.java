// Stand-in for ExoPlayer's util.FlagSet (not served here): a type only, no member is called.
package z6;

public final class k {
}
