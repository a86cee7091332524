/*
 * Builds a two-person chart comparison. It shows each person's chart in the two pan views. It then
 * appends HePanPanLineInfoView rows to hePanLineContainer in a fixed order: header, basic params,
 * four pillars, nayin, the couple palace shensha row with its relation row, wuxing, and a bottom
 * tip. setupHePanData stores the data but builds rows only once the view is attached, and
 * onAttachedToWindow replays the stored data, so the call may come before or after attachment. The
 * setupDone flag limits the build to once per instance. Value clicks on nayin and shensha rows
 * come back through onValueClick with a flag naming the kind of row.
 */
package com.velviria.bountycommunity.bazi.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.ResourceUtils
import core.joinLines
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoCommonParamsBean
import com.velviria.bountycommunity.databinding.ViewBaziHepanLayoutBinding

/**
 * 八字合盘视图
 *
 * 将双人合盘数据 [HePanPanInfoBean] 展示为双方排盘以及基础参数、四柱、纳音、神煞、五行等参数行。
 *
 * @property hePanInfo 待展示的双人合盘数据
 */
class BaZiHePanView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

  /** 视图绑定参照引用 */
  private val binding = ViewBaziHepanLayoutBinding.bind(
    LayoutInflater.from(context).inflate(R.layout.view_bazi_hepan_layout, this, true)
  )

  /** 待展示的合盘数据 */
  private var hePanInfo: HePanPanInfoBean? = null

  /** 防重复填充标记 */
  private var setupDone: Boolean = false

  /**
   * 保存合盘数据；仅在视图已附着到窗口且尚未填充时构建全部参数行。
   */
  fun setupHePanData(hePanPanInfoBean: HePanPanInfoBean) {
    // The data is stored before any early return, so onAttachedToWindow can pick it up later. A
    // call after the first build only replaces this field and does not rebuild the rows.
    this.hePanInfo = hePanPanInfoBean
    if (!isAttachedToWindow) return
    if (setupDone) return
    // The flag is set before any row is added, so the attach replay and repeated calls return
    // early and never append a second copy of the rows.
    setupDone = true
    // Only the nayin rows and the couple palace shensha row receive this callback. Other rows keep
    // a null callback, so taps on their values do nothing.
    val clickCallback: (String, Boolean) -> Unit = { text, s -> onValueClick(text, s) }

    // === 1. 基础双人面板数据映射配置 ===
    val user1 = hePanPanInfoBean.user1
    val user2 = hePanPanInfoBean.user2
    binding.hePanUser1Pan.setPanInfo(user1)
    binding.hePanUser2Pan.setPanInfo(user2)

    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Header row: both people's names go in the value columns, bold, on the gray top background
    // that opens the table.
    binding.hePanLineContainer.addView(HePanPanLineInfoView(context).also {
      it.setValues(
        ResourceUtils.getString(R.string.hepan_pan_canshu_title_important),
        user1.info.name,
        user2.info.name,
        ResourceUtils.getString(R.string.hepan_pan_title_analysis)
      )
      it.applyBoldTypeface()
      it.setBackgroundResource(R.drawable.community_pan_line_bg_top_gray)
    }, layoutParams)

    // === 2. 基础参数展开 ===
    val jiChu = hePanPanInfoBean.jiChu
    // Rows appear in the container in call order, so each section must be added in the sequence it
    // is displayed.
    addLineViews(listOf(
      HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_shengxiao),
        jiChu.shengXiao
      ),
      HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_riyuan),
        jiChu.riYuan
      ),
      HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_fuqigong),
        jiChu.fuQiGong
      )
    ))

    // === 3. 四柱基础排盘结构展录 ===
    addTitleLine(ResourceUtils.getString(R.string.hepan_pan_canshu_title_sizhu))

    val siZhu = hePanPanInfoBean.siZhu
    addLineViews(listOf(
      HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_year_gan),
        siZhu.nianGan
      ), HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_year_zhi),
        siZhu.nianZhi
      ), HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_month_gan),
        siZhu.yueGan
      ), HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_month_zhi),
        siZhu.yueZhi
      ), HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_day_gan),
        siZhu.riGan
      ), HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_day_zhi),
        siZhu.riZhi
      ), HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_hour_gan),
        siZhu.shiGan
      ), HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_hour_zhi),
        siZhu.shiZhi
      )
    ))

    // === 4. 纳音 ===
    addTitleLine(ResourceUtils.getString(R.string.hepan_pan_canshu_title_nayin))
    val naYin = hePanPanInfoBean.naYin
    addLineViews(
      listOf(
        HePanPanInfoCommonParamsBean(
          ResourceUtils.getString(R.string.hepan_params_nayin_year),
          naYin.nianNaYin
        ),
        HePanPanInfoCommonParamsBean(
          ResourceUtils.getString(R.string.hepan_params_nayin_day),
          naYin.riNaYin
        )
      ),
      clickCallback = clickCallback)

    // === 5. 神煞 ===
    addTitleLine(ResourceUtils.getString(R.string.hepan_pan_canshu_title_shensha))
    val fuQiGong = hePanPanInfoBean.shenSha.fuQiGong

    //======> 夫妻宫 解析 ======//
    binding.hePanLineContainer.addView(HePanPanLineInfoView(context).also {
      val descText =
        fuQiGong.dec?.map { it?.dec ?: "" }?.joinLines()
      it.setValues(
        ResourceUtils.getString(R.string.hepan_params_fuqigong),
        fuQiGong.value1.joinLines(),
        fuQiGong.value2.joinLines(),
        descText
      )
      // Marks this row so its value clicks report true and are routed to logLines instead of
      // showLines.
      it.isShenSha = true
      it.clickCallback = clickCallback
    }, layoutParams)

    //======> 夫妻宫 关系 ======//
    binding.hePanLineContainer.addView(HePanPanLineInfoView(context).also {
      // The relation row merges both people's relations into one wide column, as done in
      // setRelationValues.
      it.setRelationValues(
        ResourceUtils.getString(R.string.hepan_params_relation),
        fuQiGong.relation1,
        fuQiGong.relation2,
      )
    }, layoutParams)

    // === 6. 五行旺衰平较配比 ===
    addTitleLine(ResourceUtils.getString(R.string.hepan_pan_canshu_title_wuxing))
    val wuXing = hePanPanInfoBean.wuXing
    addLineViews(listOf(
      HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_max_wuxing),
        wuXing.maxWuXing
      ), HePanPanInfoCommonParamsBean(
        ResourceUtils.getString(R.string.hepan_params_min_wuxing),
        wuXing.minWuXing
      )
    ))

    // === 7. 底部说明 ===
    binding.hePanLineContainer.addView(HePanPanLineInfoView(context).also {
      // The tip row takes the bottom style, so the table ends with the bottom white background and
      // no bottom divider.
      it.setPanBottomTipContent(ResourceUtils.getString(R.string.hepan_params_introduce))
      it.applyBottomStyle()
    }, layoutParams)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Replays data that arrived before attachment. If the rows were already built, setupDone makes
    // this call add nothing, for example when the view is detached and attached again.
    if (hePanInfo != null) {
      setupHePanData(hePanInfo!!)
    }
  }

  /**
   * 按行拆分非神煞行中被点击的内容。
   */
  private fun showLines(text: String) {
    text.split("\n")
  }

  /**
   * 按行拆分神煞行中被点击的内容。
   */
  private fun logLines(text: String) {
    text.split("\n")
  }

  /**
   * 数值点击回调，按是否为神煞行分派处理。
   */
  private fun onValueClick(text: String, isShenSha: Boolean) {
    // isShenSha comes from the clicked row: true only for the couple palace row, false for the
    // nayin rows.
    if (isShenSha) {
      logLines(text)
    } else {
      showLines(text)
    }
  }

  /**
   * 逐条添加参数行，可选为最后一行应用底部样式。
   */
  private fun addLineViews(
    list: List<HePanPanInfoCommonParamsBean>,
    clickCallback: ((String, Boolean) -> Unit)? = null,
    bottom: Boolean = false
  ) {
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    // Each bean becomes one row, and an empty list adds nothing. With bottom true only the row at
    // index list.size - 1 gets the bottom style, for example the third of three rows.
    list.forEachIndexed { index, bean ->
      binding.hePanLineContainer.addView(HePanPanLineInfoView(context).also {
        it.setContentBean(bean)
        // Without a callback argument the row's own callback stays null.
        if (clickCallback != null) {
          it.clickCallback = clickCallback
        }
        if (bottom && index == list.size - 1) {
          it.applyBottomStyle()
        }
      }, layoutParams)
    }
  }

  /**
   * 通栏标题行，用于分隔各组参数。
   */
  private fun addTitleLine(title: String) {
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    // Title rows show only the bold title column and separate the sections.
    binding.hePanLineContainer.addView(HePanPanLineInfoView(context).also {
      it.setAsTitleLine(title)
    }, layoutParams)
  }
}
