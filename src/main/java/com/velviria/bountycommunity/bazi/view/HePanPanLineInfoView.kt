/*
 * Renders one row of the comparison table as a vertical LinearLayout: a title column, two value
 * columns, a description column and dividers. Callers pick one mode per row. setValues or
 * setContentBean fill all columns and color single-character values. setRelationValues merges both
 * sides into the first value column. setAsTitleLine and setPanBottomTipContent keep only the title
 * column. Style helpers such as applyBoldTypeface and applyBottomStyle are applied after filling.
 * Taps on either value column pass that column's current text and the isShenSha flag to
 * clickCallback.
 */
package com.velviria.bountycommunity.bazi.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.core.ResourceUtils
import app.core.WuxingColorResolver
import core.joinLines
import app.core.setDebouncedClick
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoCommonParamsBean
import com.velviria.bountycommunity.databinding.ViewBaziHepanLineInfoBinding

/**
 * 合盘参数表格中的一行：标题列、双方数值列及解析列。
 */
class HePanPanLineInfoView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  /**
   * The layout is inflated with this row as parent and attached, so its columns become children of
   * this LinearLayout.
   */
  private val binding = ViewBaziHepanLineInfoBinding.bind(
    LayoutInflater.from(context).inflate(R.layout.view_bazi_hepan_line_info, this, true)
  )

  /**
   * Read at click time, so it may be set after construction. It is sent along with the clicked
   * text.
   */
  var isShenSha = false
  /**
   * When null, taps on the value columns are ignored.
   */
  var clickCallback: ((String, Boolean) -> Unit)? = null

  init {
    orientation = VERTICAL
    setBackgroundColor(Color.WHITE)

    // 点击双方数值列时，将其文本回调出去
    binding.HePanPanLineTvValue1.setDebouncedClick { clickCallback?.invoke((it as TextView).text.toString(), isShenSha) }
    // The clicked view is cast to TextView and its displayed text is sent. A click therefore
    // reports whatever setValues or setContentBean last wrote.
    binding.HePanPanLineTvValue2.setDebouncedClick { clickCallback?.invoke((it as TextView).text.toString(), isShenSha) }
  }

  /**
   * 将每个子组件内蕴的干支单字应用于相应的五行原始颜色。
   */
  private fun applySingleCharColors() {
    // 遍历组件
    for (view in listOf(
      binding.HePanPanLineTvValue1, binding.HePanPanLineTvValue2, binding.HePanPanLineTvDesc
    )) {
      // Hidden columns are skipped, so columns hidden by a row mode are not recolored.
      if (view.isVisible) {
        val text =
          view.text.toString()
        // Only text of exactly one character is colored, using the resolved wuxing color with
        // community_color_333 as the fallback. Empty text or text of two or more characters keeps
        // its current color.
        if (text.length == 1) {
          view.setTextColor(ResourceUtils.getColor(WuxingColorResolver.INSTANCE.resolveWuxingColor(text, R.color.community_color_333)))
        }
      }
    }
  }

  /**
   * Bolds all four text columns, as the header row needs.
   */
  fun applyBoldTypeface() {
    val typeface = Typeface.DEFAULT_BOLD
    binding.HePanPanLineTvTitle.typeface = typeface
    binding.HePanPanLineTvValue1.typeface = typeface
    binding.HePanPanLineTvValue2.typeface = typeface
    binding.HePanPanLineTvDesc.typeface = typeface
  }

  /**
   * 设置标题、双方数值及解析内容，并为单字着色。
   */
  fun setValues(title: String, value1: String, value2: String, desc: String?) {
    binding.HePanPanLineTvTitle.text = title
    binding.HePanPanLineTvValue1.text = value1
    binding.HePanPanLineTvValue2.text = value2
    binding.HePanPanLineTvDesc.text = desc
    // Runs last because it reads the texts just set.
    applySingleCharColors()
  }

  fun applyBottomStyle() {
    // Hides the bottom divider and switches to the bottom background so this row closes the table.
    binding.HePanPanLineVBottom.visibility = View.GONE
    setBackgroundResource(R.drawable.community_pan_line_bg_bottom_white)
  }

  /**
   * 关系行：双方内容合并显示在第一数值列中，并占满其余列的宽度。
   */
  fun setRelationValues(title: String, list1: List<String>?, list2: List<String>?) {
    binding.HePanPanLineTvTitle.text = title

    val sb = StringBuffer()
    val value1 =
      list1?.joinLines()
    val value2 =
      list2?.joinLines()
    // When both sides are null or empty, the column shows 无. Otherwise it shows side one, a dashed
    // separator between blank lines, then side two, with a null side written as empty. For
    // example, a null list1 with a non-empty list2 still shows the separator above side two's
    // text.
    if (value1.isNullOrEmpty() && value2.isNullOrEmpty()) {
      sb.append("无")
    } else {
      sb.append(value1 ?: "")
      sb.append("\n\n")
      sb.append("----------------------")
      sb.append("\n\n")
      sb.append(value2 ?: "")
    }

    binding.HePanPanLineTvValue1.text = sb
    binding.HePanPanLineTvValue1.gravity = Gravity.START
    binding.HePanPanLineTvValue1.setPadding(
      ResourceUtils.dpToPxInt(10),
      ResourceUtils.dpToPxInt(10),
      ResourceUtils.dpToPxInt(10),
      ResourceUtils.dpToPxInt(10)
    )
    // A weight of 3 lets the merged column widen into the space of the hidden value2 and desc
    // columns.
    binding.HePanPanLineTvValue1.layoutParams =
      (binding.HePanPanLineTvValue1.layoutParams as LinearLayout.LayoutParams).apply { weight = 3f }

    // Divider1 stays visible between the title and the merged column. No single-character coloring
    // is applied in this mode.
    binding.run {
      HePanPanLineTvValue2.visibility = View.GONE
      HePanPanLineTvDesc.visibility = View.GONE
      HePanPanLineVDivider2.visibility = View.GONE
      HePanPanLineVDivider3.visibility = View.GONE
    }
  }

  fun setAsTitleLine(title: String) {
    binding.HePanPanLineTvTitle.run {
      this.text = title
      this.typeface = Typeface.DEFAULT_BOLD
      this.gravity = Gravity.START or Gravity.CENTER_VERTICAL
      // The left padding is 12dp and the vertical padding is 8dp. The right padding reuses the
      // row's own paddingRight.
      this.setPadding(
        ResourceUtils.dpToPxInt(12), ResourceUtils.dpToPxInt(8), this@HePanPanLineInfoView.paddingRight, ResourceUtils.dpToPxInt(
          8
        )
      )
    }
    // All value columns and dividers are hidden so the title spans the whole row.
    binding.run {
      HePanPanLineTvValue1.visibility = View.GONE
      HePanPanLineTvValue2.visibility = View.GONE
      HePanPanLineTvDesc.visibility = View.GONE
      HePanPanLineVDivider1.visibility = View.GONE
      HePanPanLineVDivider2.visibility = View.GONE
      HePanPanLineVDivider3.visibility = View.GONE
    }
  }

  /**
   * 按参数数据填充一行，解析列为各条说明逐行拼接。
   */
  fun setContentBean(bean: HePanPanInfoCommonParamsBean) {
    // A null dec gives a null description. Null entries become empty strings before joinLines.
    val text =
      bean.data.dec?.map { it?.dec ?: "" }?.joinLines()

    binding.HePanPanLineTvTitle.text = bean.title
    binding.HePanPanLineTvValue1.text = bean.data.value1.joinLines()
    binding.HePanPanLineTvValue2.text = bean.data.value2.joinLines()
    binding.HePanPanLineTvDesc.text = text
    applySingleCharColors()
  }

  /**
   * 底部说明行：只显示标题列中的说明文字。
   */
  fun setPanBottomTipContent(content: String) {
    // The title column is reused to hold the tip text, in gray with 12dp padding on every side.
    binding.HePanPanLineTvTitle.text = content
    binding.HePanPanLineTvTitle.setPadding(
      ResourceUtils.dpToPxInt(12),
      ResourceUtils.dpToPxInt(12),
      ResourceUtils.dpToPxInt(12),
      ResourceUtils.dpToPxInt(12),
    )
    binding.HePanPanLineTvTitle.setTextColor(ResourceUtils.getColor(R.color.community_color_666))
    binding.HePanPanLineTvTitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
    binding.run {
      HePanPanLineTvValue1.visibility = View.GONE
      HePanPanLineTvValue2.visibility = View.GONE
      HePanPanLineTvDesc.visibility = View.GONE
      HePanPanLineVDivider1.visibility = View.GONE
      HePanPanLineVDivider2.visibility = View.GONE
      HePanPanLineVDivider3.visibility = View.GONE
    }
  }
}
