// Stand-in for ExoPlayer's util.Consumer (not served here).
package z6;

public interface h_2<T> {
    void accept(T t);
}
