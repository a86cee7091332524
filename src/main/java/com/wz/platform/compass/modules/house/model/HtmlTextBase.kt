package com.wz.platform.compass.modules.house.model

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.core.text.HtmlCompat

/**
 * Base of the house analysis beans whose texts arrive as lists of html paragraphs: turns such a
 * list into one styled text.
 */
abstract class HtmlTextBase {

    /**
     * Each non-null paragraph, after head, becomes styled text; paragraphs are parted by a blank
     * line spaceDp high.
     */
    fun getHtmlString(list: List<String?>?, spaceDp: Int, head: CharSequence? = null): Spanned {
        val out = SpannableStringBuilder()
        list?.filterNotNull()?.forEach { line ->
            if (out.isNotEmpty()) {
                val start = out.length
                out.append("\n\n")
                out.setSpan(AbsoluteSizeSpan(spaceDp, true), start + 1, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val paragraph = StringBuilder()
            if (head != null) {
                paragraph.append(head)
            }
            paragraph.append(line)
            replaceHtmlColor(paragraph)
            out.append(HtmlCompat.fromHtml(paragraph.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        return out
    }

    /**
     * Rewrites css colours (`<span style="color:#c33">text</span>`) as `<font color>` tags, the
     * form the html parser colours text by.
     */
    fun replaceHtmlColor(html: StringBuilder) {
        val replaced = SPAN_COLOR.replace(html) { match ->
            "<font color=\"${match.groupValues[1].trim()}\">${match.groupValues[2]}</font>"
        }
        html.setLength(0)
        html.append(replaced)
    }

    companion object {
        private val SPAN_COLOR = Regex(
            "<span\\s+style\\s*=\\s*[\"']\\s*color\\s*:\\s*([^;\"']+);?\\s*[\"']\\s*>(.*?)</span>",
            setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)
        )
    }
}
