package exception

/** A book-source text that is neither a JSON object nor a JSON array. */
class SourceFormatException(message: String) : Exception(message)
