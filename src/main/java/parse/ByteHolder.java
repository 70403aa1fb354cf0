package parse;

/** Class used for mutable access of a byte array. */
public final class ByteHolder {
  /**
   * Null when built with the no-argument constructor.
   */
  public byte[] data;

  public ByteHolder() {
  }

  public ByteHolder(byte[] data) {
    this.data = data;
  }
}
