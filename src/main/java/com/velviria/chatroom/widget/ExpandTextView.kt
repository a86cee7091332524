package com.velviria.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * Text view that shows its content folded to a few lines and unfolds or folds it again on tap.
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expanded = false

    private var foldingState: ((Boolean) -> Unit)? = null

    init {
        setOnClickListener {
            applyState(!expanded)
            foldingState?.invoke(expanded)
        }
    }

    fun setContent(content: String?, expanded: Boolean, foldingState: (Boolean) -> Unit) {
        this.foldingState = foldingState
        text = content ?: ""
        applyState(expanded)
    }

    /** Same as setContent, with the content read as HTML. */
    fun setHtmlText(html: String?, expanded: Boolean, foldingState: (Boolean) -> Unit) {
        this.foldingState = foldingState
        text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        applyState(expanded)
    }

    private fun applyState(expanded: Boolean) {
        this.expanded = expanded
        maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
    }

    companion object {
        private const val FOLDED_LINES = 3
    }
}
