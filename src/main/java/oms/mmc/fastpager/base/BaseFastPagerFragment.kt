/*
 * Fragment counterpart of the pager host: it inflates fast_pager_layout and initialises its
 * FastPagerView with a PagerConfig wired to onItemSet. That happens during onCreateView, or on the
 * first visible resume when useDeferredInit is true. The loaded flag makes refresh run once per
 * view lifetime, whichever of onResume or onHiddenChanged first sees the fragment both resumed and
 * not hidden. onDestroyView releases the pager and clears the flag, so a recreated view repeats
 * the cycle.
 */
package oms.mmc.fastpager.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.core.PagerConfig
import app.core.PagerTab
import com.google.android.material.tabs.TabLayout
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fastpager.R
import oms.mmc.fastpager.view.FastPagerView

abstract class BaseFastPagerFragment : SupportFragment() {

    private var pagerView: FastPagerView? = null
    /**
     * True once refresh has run for the current view.
     */
    private var loaded = false

    protected open fun getPagerView(): FastPagerView? = pagerView
    protected open fun getViewPager2(): ViewPager2? = getPagerView()?.vViewPager
    protected open fun getTabLayout(): TabLayout? = getPagerView()?.vTabLayout

    protected abstract fun onItemSet(items: List<@JvmSuppressWildcards PagerTab>)

    protected open fun configure(config: PagerConfig) {}

    /**
     * 初始化 ViewPager2 + TabLayout。
     * 默认在 [setupView] 中调用；[useDeferredInit] 返回 true 时延迟到首次 onResume 时调用。
     */
    protected open fun setupPager(view: View) {
        // With no attached activity, no config is built and pagerView keeps its previous value.
        if (activity == null) return
        val config = PagerConfig(_mActivity, this).apply {
            setItemSetListener(this@BaseFastPagerFragment::onItemSet)
        }
        configure(config)
        pagerView = view.findViewById(R.id.vFastPagerView)
        pagerView?.initView(config)
    }

    /**
     * 是否将 [setupPager] 延迟到首次 onResume 时调用。
     * 默认 false，即在 [setupView] 中直接调用。
     */
    protected open fun useDeferredInit(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fast_pager_layout, container, false)
        setupView(view)
        return view
    }

    protected open fun setupView(view: View) {
        if (!useDeferredInit()) {
            setupPager(view)
        }
    }

    override fun onDestroyView() {
        pagerView?.release()
        super.onDestroyView()
        // Cleared after the view is gone, so the next view gets its own refresh.
        loaded = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment hidden through a hide transaction skips the refresh in onResume; this runs it
        // when the fragment is shown again while already resumed.
        if (!hidden && !loaded && isResumed) {
            refresh()
            loaded = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded && !isHidden) {
            refresh()
            loaded = true
        }
    }

    /**
     * With deferred init, setupPager and then onPagerReady run here. Without it, setupPager
     * already ran in onCreateView and only onPagerReady runs. With no view, nothing runs, but the
     * callers still set loaded.
     */
    private fun refresh() {
        if (useDeferredInit()) {
            val view = view
            if (view != null) {
                setupPager(view)
                onPagerReady()
            }
        } else if (view != null) {
            onPagerReady()
        }
    }

    /**
     * 首次 onResume 且视图已创建时回调（延迟初始化时在 [setupPager] 之后）。
     * 默认为空实现。
     */
    protected open fun onPagerReady() {}
}
