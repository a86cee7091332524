/*
 * Configures a TopBarView: side icon buttons, a title that opens and closes an archive panel, and
 * pager tab styling. set*Action hands the view a one-entry button list, while add*Action appends a
 * built ImageView to the side container. bindArchiveTitle wires the title and the panel
 * FrameLayout together; the panel's visibility is their only shared state, and the title arrow
 * drawable is switched alongside it.
 */
package app.core

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R.color
import com.wz.platform.common.R
import oms.mmc.fastlist.view.TopBarView

object TopBarHelper {
    // region 设置左侧菜单栏按钮(带回调)
    @JvmOverloads
    fun setLeftAction(topBarView: TopBarView, @DrawableRes iconRes: Int = R.drawable.common_topbar_shotcut, clickCallback: () -> Unit) {
        // Each button is described by a two-item list, the icon resource then the click listener,
        // made from a Pair; this list of lists holds a single button.
        val actions = listOf(
            iconRes.to(View.OnClickListener { clickCallback() }).toList()
        )
        topBarView.setLeftButtons(actions)
    }

    @JvmOverloads
    fun setRightAction(topBarView: TopBarView, @DrawableRes iconRes: Int = R.drawable.common_topbar_shotcut, clickCallback: () -> Unit) {
        // Same one-button shape as setLeftAction, given to the right side instead.
        val actions = listOf(
            iconRes.to(View.OnClickListener { clickCallback() }).toList()
        )
        topBarView.setRightButtons(actions)
    }

    /**
     * Appends an icon button, keeping the buttons already there; setLeftAction and setRightAction
     * replace them instead.
     */
    fun addLeftAction(topBarView: TopBarView, @DrawableRes iconRes: Int = R.drawable.common_topbar_shotcut, clickCallback: () -> Unit) {
        topBarView.leftContainer.addView(createActionView(topBarView, iconRes, clickCallback))
    }

    fun addRightAction(topBarView: TopBarView, @DrawableRes iconRes: Int = R.drawable.common_topbar_shotcut, clickCallback: () -> Unit) {
        topBarView.rightContainer.addView(createActionView(topBarView, iconRes, clickCallback))
    }

    private fun createActionView(topBarView: TopBarView, @DrawableRes iconRes: Int, clickCallback: () -> Unit): ImageView {
        return ImageView(topBarView.context).apply {
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(iconRes)
            // Fixed 44dp width and the full height of the container; the icon is centred without
            // scaling.
            layoutParams = LinearLayout.LayoutParams(ResourceUtils.dp(44), ViewGroup.LayoutParams.MATCH_PARENT)
            setOnClickListener { clickCallback() }
        }
    }

    // region 设置档案切换
    /**
     * 设置标题栏并绑定档案切换逻辑
     */
    @JvmOverloads
    fun bindArchiveTitle(topBarView: TopBarView,
                         archiveShowView: FrameLayout,
                         archive: ContactArchive,
                         @DrawableRes drawableShow: Int = R.drawable.common_topbar_title_arrow_open,
                         @DrawableRes drawableHide: Int = R.drawable.common_topbar_title_arrow_close) {

        val tvTitle = topBarView.titleView
        ViewClickUtils.setupTitleView(tvTitle)
        val dShow = ResourceUtils.getDrawable(drawableShow)
        val dHide = ResourceUtils.getDrawable(drawableHide)
        // The title becomes only as wide as its text, so the drawable set next stays beside the
        // text.
        val layoutParams = tvTitle.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tvTitle.layoutParams = layoutParams
        ViewClickUtils.setTitleDrawable(tvTitle, dShow)  // 设置默认箭头

        // Drawables are passed crosswise: toggleArchiveView's dShowResId receives dHide, applied
        // when the panel opens, and its dHideResId receives dShow, restored when it closes.
        ViewClickUtils.setClickListener(tvTitle) {
            toggleArchiveView(archiveShowView, topBarView, tvTitle, dHide, dShow, archive, it)
        }

        // Tapping the open panel closes it and puts back dShow, the same arrow the title shows
        // before the first opening.
        archiveShowView.setOnClickListener {
            hideArchiveView(archiveShowView, tvTitle, dShow, it)
        }
    }

    /**
     * 点击档案标题箭头动作逻辑
     */
    private fun toggleArchiveView(
        archiveShowView: FrameLayout,
        topBarView: TopBarView,
        tvTitle: TextView,
        dShowResId: Drawable,
        dHideResId: Drawable,
        archive: ContactArchive,
        view: View
    ) {
        // Each opening clears the panel and builds a new ComposeView, so the card is recomposed
        // from the archive captured at bind time.
        if (archiveShowView.visibility == View.GONE) {
            archiveShowView.visibility = View.VISIBLE
            archiveShowView.removeAllViews()

            val context = topBarView.context
            val composeView = ComposeView(context)
            composeView.setContent {
                ContactCard(modifier = Modifier.fillMaxWidth(), archive = archive)
            }

            // The card spans the panel's width, wraps its own height and sits at the top.
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.TOP
            }

            archiveShowView.addView(composeView, params)
            ViewClickUtils.setTitleDrawable(tvTitle, dShowResId)
        } else {
            // Closing only hides the panel; its ComposeView stays attached until the next opening
            // removes it.
            archiveShowView.visibility = View.GONE
            ViewClickUtils.setTitleDrawable(tvTitle, dHideResId)
        }
    }


    /**
     * 隐藏档案View
     */
    private fun hideArchiveView(archiveShowView: FrameLayout, tvTitle: TextView, dHideResId: Drawable, it: View?) {
        // Does nothing when the panel is already hidden, so the arrow is changed only on an actual
        // close.
        if (archiveShowView.visibility == View.VISIBLE) {
            archiveShowView.visibility = View.GONE
            ViewClickUtils.setTitleDrawable(tvTitle, dHideResId)
        }
    }


    // endregion

    fun styleTopBar(config: PagerConfig) {
        // Selected and unselected tabs share the same 15sp text size and differ only in colour;
        // the indicator is 16dp by 4dp with no offset.
        config.setIndicatorEnabled(true)
        config.setUnselectedTextColor(ResourceUtils.getColor(color.base_color_999))
        config.setTabTextSize(ResourceUtils.sp(15f).toFloat())
        config.setSelectedTextColor(ResourceUtils.getColor(color.black))
        config.setSelectedTextSize(ResourceUtils.sp(15f).toFloat())
        config.setIndicatorHeight(ResourceUtils.dp(4))
        config.setIndicatorWidth(ResourceUtils.dp(16))
        config.setIndicatorDrawable(R.drawable.common_selected_tab_indicator)
        config.setIndicatorOffset(0)
    }
}
