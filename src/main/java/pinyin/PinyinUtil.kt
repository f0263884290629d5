package pinyin

import com.github.stuxuhai.jpinyin.PinyinFormat
import com.github.stuxuhai.jpinyin.PinyinHelper

object PinyinUtil {
    /** The pinyin of text, syllables joined by separator; null when text has none. */
    @JvmStatic
    fun toPinyin(text: String, separator: String, format: PinyinFormat): String? =
        PinyinHelper.convertToPinyinString(text, separator, format)
}
