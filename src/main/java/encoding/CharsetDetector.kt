package encoding

/**
 * Guesses a text's charset from its bytes: a UTF-16 byte order mark, well-formed UTF-8 (plain
 * ASCII included), else GBK. [detect] gives an index into [charsetNames].
 */
class CharsetDetector {

    fun detect(bytes: ByteArray): Int {
        if (bytes.size >= 2) {
            val b0 = bytes[0].toInt() and 0xFF
            val b1 = bytes[1].toInt() and 0xFF
            if ((b0 == 0xFF && b1 == 0xFE) || (b0 == 0xFE && b1 == 0xFF)) return UNICODE
        }
        return if (isUtf8(bytes)) UTF8 else GBK
    }

    private fun isUtf8(bytes: ByteArray): Boolean {
        var i = 0
        while (i < bytes.size) {
            val b = bytes[i].toInt() and 0xFF
            val follow = when {
                b < 0x80 -> 0
                b in 0xC2..0xDF -> 1
                b in 0xE0..0xEF -> 2
                b in 0xF0..0xF4 -> 3
                else -> return false
            }
            // A sequence cut off by the end of a sample still counts as UTF-8.
            for (j in 1..follow) {
                if (i + j >= bytes.size) return true
                if (bytes[i + j].toInt() and 0xC0 != 0x80) return false
            }
            i += follow + 1
        }
        return true
    }

    companion object {
        private const val GBK = 0
        private const val UTF8 = 1
        private const val UNICODE = 2

        @JvmField
        val charsetNames = arrayOf("GBK", "UTF-8", "Unicode")

        /** The UTF-8 byte order mark. */
        @JvmField
        val UTF8_BOM = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte())
    }
}
