/*
 * Draws one row of a chart table: a title cell, up to three value cells and separator lines.
 * Setter methods switch the row into a value row, a detail row, a header row or a bottom tip row.
 * setValues and setContentBean recolour one-character values by a five-element colour lookup after
 * writing the text. Taps on the first two value cells report that cell's text and the shenSha flag
 * to clickCallback. No method sets any view back to VISIBLE, so a reused row keeps the cells and
 * lines an earlier setter hid.
 */
package com.wz.platform.bazi.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.HePanPanInfoCommonParamsBean
import com.wz.platform.bazi.databinding.ViewHepanPanLineInfoBinding
import app.core.ResourceUtils
import app.core.ResourceUtils.dpToPxInt
import app.core.StringUtils3
import app.core.ViewClickUtils
import app.core.WuXingColors

class HePanPanLineInfoView : LinearLayout {

    private val binding: ViewHepanPanLineInfoBinding
    /**
     * Receives the tapped cell's current text and the shenSha flag; value3Text has no listener.
     */
    var clickCallback: ((String, Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.view_hepan_pan_line_info, this, true)
        binding = ViewHepanPanLineInfoBinding.bind(inflate)
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        // shenSha is read when the tap happens, so setShenSha may be called after construction.
        ViewClickUtils.setOnClickListener(binding.value1Text) {
            clickCallback?.invoke((it as TextView).text.toString(), shenSha)
        }
        ViewClickUtils.setOnClickListener(binding.value2Text) {
            clickCallback?.invoke((it as TextView).text.toString(), shenSha)
        }
    }

    /**
     * Only visible cells whose text is exactly one character are recoloured, with base_color_333
     * passed as the fallback to resolveColor. A one-character value changes colour, while an empty
     * or two-character value keeps whatever colour it already had.
     */
    private fun updateSingleCharColors() {
        listOf(binding.value1Text, binding.value2Text, binding.value3Text).forEach { textView ->
            if (textView.visibility != View.VISIBLE) return@forEach
            val text = textView.text.toString()
            if (text.length != 1) return@forEach
            textView.setTextColor(
                ResourceUtils.getColor(WuXingColors.INSTANCE.resolveColor(text, com.wz.platform.base.R.color.base_color_333))
            )
        }
    }

    /**
     * Defaults to false and is only forwarded with click events.
     */
    private var shenSha = false

    fun setShenSha(shenSha: Boolean) {
        this.shenSha = shenSha
    }

    /**
     * All four cells become bold, and no method reverts this.
     */
    fun applyBoldTypeface() {
        val typeface = Typeface.DEFAULT_BOLD
        binding.titleText.typeface = typeface
        binding.value1Text.typeface = typeface
        binding.value2Text.typeface = typeface
        binding.value3Text.typeface = typeface
    }

    fun setValues(title: String, value1: String, value2: String, value3: String?) {
        binding.titleText.text = title
        binding.value1Text.text = value1
        binding.value2Text.text = value2
        // A null value3 leaves the third cell showing empty text.
        binding.value3Text.text = value3
        updateSingleCharColors()
    }

    /**
     * Hides the bottom divider and uses a bottom-row background drawable instead of the plain
     * white colour.
     */
    fun setBottomLineStyle() {
        binding.bottomLineView.visibility = View.GONE
        setBackgroundResource(R.drawable.pan_line_bg_bottom_white)
    }

    fun setDetailText(
        title: String, mutableList: List<String>?,
        jixiongJianyiList: List<String>?
    ) {
        binding.titleText.text = title
        val buffer = StringBuffer()
        val mustAsking: String? = if (mutableList != null){
            StringUtils3.joinLines(mutableList)
        } else {
            null
        }
        val advisable: String? = if (jixiongJianyiList!= null){
            StringUtils3.joinLines(jixiongJianyiList)
        } else {
            null
        }
        // "无" appears only when both joined strings are null or empty. Otherwise the separator is
        // always written, so mustAsking "x" with a null advisable yields "x", a blank line, the
        // dashes and a trailing blank line.
        if (mustAsking.isNullOrEmpty() && advisable.isNullOrEmpty()) {
            buffer.append("无")
        } else {
            mustAsking?.let { buffer.append(mustAsking) }
            buffer.append("\n\n")
            buffer.append("----------------------")
            buffer.append("\n\n")
            advisable?.let { buffer.append(advisable) }
        }
        binding.value1Text.text = buffer
        binding.value1Text.gravity = Gravity.START
        binding.value1Text.setPadding(
            dpToPxInt(10),
            dpToPxInt(10),
            dpToPxInt(10),
            dpToPxInt(10)
        )
        // The cast resolves to LinearLayout.LayoutParams, and assigning the params back makes the
        // weight change take effect on the next layout.
        val layoutParams1 = binding.value1Text.layoutParams as LayoutParams
        layoutParams1.weight = 3f
        binding.value1Text.layoutParams = layoutParams1
        binding.value2Text.visibility = View.GONE
        binding.value3Text.visibility = View.GONE
        binding.line2View.visibility = View.GONE
        binding.line3View.visibility = View.GONE
    }

    /**
     * Turns the row into a bold, start-aligned header by hiding every value cell and all three
     * lines.
     */
    fun setAsTitleLine(title: String) {
        binding.titleText.text = title
        binding.titleText.typeface = Typeface.DEFAULT_BOLD
        binding.titleText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        binding.titleText.setPadding(
            dpToPxInt(12),
            dpToPxInt(8),
            paddingRight,
            dpToPxInt(8)
        )
        binding.value1Text.visibility = View.GONE
        binding.value2Text.visibility = View.GONE
        binding.value3Text.visibility = View.GONE
        binding.line1View.visibility = View.GONE
        binding.line2View.visibility = View.GONE
        binding.line3View.visibility = View.GONE
    }

    fun setContentBean(bean: HePanPanInfoCommonParamsBean) {
        // A null dec list leaves value3 null, so the cell is empty. Null entries, or entries
        // without dec, each add an empty string to the join.
        val value3 = bean.data.dec?.map { it?.dec ?: "" }?.let {
            StringUtils3.joinLines(it)
        }
        binding.titleText.text = bean.title
        binding.value1Text.text = StringUtils3.joinLines(bean.data.value1)
        binding.value2Text.text = StringUtils3.joinLines(bean.data.value2)
        binding.value3Text.text = value3
        updateSingleCharColors()
    }

    /**
     * Turns the row into a grey tip row; the colour set here stays on titleText if the row is
     * later reused.
     */
    fun setPanBottomTipContent(content: String) {
        binding.titleText.text = content
        binding.titleText.setPadding(
            dpToPxInt(12),
            dpToPxInt(12),
            dpToPxInt(12),
            dpToPxInt(12)
        )
        binding.titleText.setTextColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_color_666))
        binding.titleText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        binding.value1Text.visibility = View.GONE
        binding.value2Text.visibility = View.GONE
        binding.value3Text.visibility = View.GONE
        binding.line1View.visibility = View.GONE
        binding.line2View.visibility = View.GONE
        binding.line3View.visibility = View.GONE
    }
}
