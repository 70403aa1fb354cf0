package utils

import java.text.Collator
import java.util.Locale

private val chineseCollator: Collator = Collator.getInstance(Locale.CHINA)

/** Orders two texts as Chinese readers sort names (pinyin order for Han characters). */
fun compareText(text1: String, text2: String): Int = chineseCollator.compare(text1, text2)
