// Stand-in for the QR-code scanner library's BeepManager (zxing-lite, not served here): a type only;
// the code just synchronizes on it.
package f9;

public final class b_2 {
}
