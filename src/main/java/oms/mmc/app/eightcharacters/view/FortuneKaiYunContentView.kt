/*
 * A vertical block with a title line and a body text, inflated from a layout. The title shows a
 * label followed by a red-coloured value. Setters return this view so that calls can be chained.
 */
package oms.mmc.app.eightcharacters.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import oms.mmc.app.eightcharacters.R

class FortuneKaiYunContentView : LinearLayout {

    /**
     * Delegates with null attributes, so code can create the view without XML.
     */
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_fortune_kai_yun_content, this, true)
        titleView = findViewById(R.id.FortuneKaiYunContent_tvTitle)
        contentView = findViewById(R.id.FortuneKaiYunContent_tvContent)
    }

    private fun buildTitleSpan(title: String, titleValue: String): SpannableString {
        val s = "$title: $titleValue"
        val spannableString = SpannableString(s)
        // The span starts at the space after the colon: title "AB" and value "x" give "AB: x", so
        // start 3 to end 5 colours " x" red.
        val start = title.length + 1
        val textLen = s.length
        spannableString.setSpan(ForegroundColorSpan(Color.RED), start, textLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    fun setTitle(title: String, titleValue: String): FortuneKaiYunContentView {
        titleView.text = buildTitleSpan(title, titleValue)
        return this
    }

    /**
     * A null argument clears the text.
     */
    fun setContent(s: String?): FortuneKaiYunContentView {
        contentView.text = s
        return this
    }

    private val titleView: TextView
    private val contentView: TextView
}
