/*
 * Holds parse intermediates: a pending list, a segment list, a counter and an in-memory byte
 * stream.
 */
package parse;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class ParseBuffer {
  public final ArrayList pending = new ArrayList<>();

  public ArrayList segments = new ArrayList<>();

  public int count;

  public ByteArrayOutputStream bytes = new ByteArrayOutputStream();
}
