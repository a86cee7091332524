package core

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Makes the first occurrence of target clickable; nothing happens when target is not in the text.
 * The span keeps the text's own look (no underline, no link colour).
 */
fun SpannableString.addClickSpan(target: String, onClick: () -> Unit) {
    val start = indexOf(target)
    if (start < 0) return
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }, start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Colours the first occurrence of target; nothing happens when target is not in the text.
 */
fun SpannableString.addColorSpan(target: String, color: Int) {
    val start = indexOf(target)
    if (start < 0) return
    setSpan(ForegroundColorSpan(color), start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
