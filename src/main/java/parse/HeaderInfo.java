package parse;

/**
 * Header read at the start of one parse; ParseState makes a fresh one per parse. Nothing reads
 * fields of it yet, so it holds none.
 */
public final class HeaderInfo {
}
