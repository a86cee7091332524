/*
 * Inflates a pager layout as the activity's content, builds a PagerConfig whose item-set listener
 * is the abstract onItemSet2, lets subclasses adjust it in configure, then hands it to the
 * FastPagerView found in that layout. The subclass hooks initViews and onPagerInit run after that.
 * Status-bar padding is applied last, and the pager view is released in onDestroy.
 */
package oms.mmc.fastpager.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import app.core.PagerConfig
import app.core.PagerTab
import app.core.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.fastpager.R
import oms.mmc.fastpager.view.FastPagerView

/**
 * Activity that hosts a FastPagerView and reports its items through onItemSet2.
 */
abstract class BaseFastPagerActivity : SupportActivity() {

    private var pagerView: FastPagerView? = null

    protected open fun getPagerView(): FastPagerView? = pagerView
    protected open fun getViewPager(): ViewPager2? = getPagerView()?.vViewPager
    protected open fun getTabLayout(): TabLayout? = getPagerView()?.vTabLayout
    protected open fun getItems(): List<PagerTab>? = getPagerView()?.items

    protected abstract fun onItemSet2(items: MutableList<PagerTab>)

    protected open fun configure(config: PagerConfig) {}

    protected open fun getLayoutId(): Int = R.layout.fast_pager_layout

    protected open fun onPagerInit() {}

    /** Subclass hook for the views inside the pager layout; runs once the pager view is bound. */
    protected open fun initViews() {}

    open fun shouldApplyPadding(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root's XML layout params are not resolved against a
        // container; this same view is later padded for the status bar.
        val contentView = LayoutInflater.from(this).inflate(getLayoutId(), null, false)
        setContentView(contentView)
        // initFastPager must run first, because initViews, onPagerInit and the getters read
        // pagerView, which stays null until then.
        initFastPager()
        initViews()
        onPagerInit()
        if (shouldApplyPadding()) {
            StatusBarUtils.applyPadding(contentView)
        }
    }

    protected open fun initFastPager() {
        // The second argument is null here, where BaseFastPagerFragment passes itself.
        val config = PagerConfig(this, null).apply {
            setItemSetListener(this@BaseFastPagerActivity::onItemSet2)
        }
        // configure runs after the listener is attached and before initView, so subclass changes
        // reach the pager view.
        configure(config)
        // The lookup succeeds only if the layout from getLayoutId contains vFastPagerView;
        // otherwise pagerView stays null and initView is skipped.
        pagerView = findViewById(R.id.vFastPagerView)
        pagerView?.initView(config)
    }

    override fun onDestroy() {
        pagerView?.release()
        super.onDestroy()
    }
}
