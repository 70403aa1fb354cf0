package text

import android.text.TextUtils

/** Text checks and clean-up for list rows. */
object TextHelper {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = TextUtils.isEmpty(text)

    /** A book intro on one line: line breaks and runs of blanks (also full-width) become one space. */
    @JvmStatic
    fun clean(text: String): String = text.replace(Regex("[\\s\\u3000]+"), " ")
}
