/*
 * Groups one parse's header info, chunk buffer, output bytes and read position.
 */
package parse;

public final class ParseState {
  public HeaderInfo headerInfo = new HeaderInfo();

  public ParseBuffer chunks = new ParseBuffer();

  public ByteHolder output = new ByteHolder();

  public int position;
}
