// Stand-in for the QR-code scanner library's AmbientLightManager (zxing-lite, not served by any
// registry here): only its light-sensor listener type, which the code implements without calling
// any member of it.
package f9;

public final class a_2 {
    private a_2() {}

    public interface a_3 {
    }
}
