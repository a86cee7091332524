/*
 * Gives each fragment a bare ComposeView from onCreateView and sets its composable content either
 * when the view is created or lazily, which is the default. In lazy mode lazyInit runs once per
 * view lifetime, on the first onResume or onHiddenChanged where the fragment is both resumed and
 * not hidden. The lazyInited flag blocks repeats and is cleared in onDestroyView, so a recreated
 * view is composed again. onLazyInit runs through lazyInit in both modes, after any content is
 * set. Back presses pop the child stack first.
 */
package oms.mmc.compose.fast.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * ComposeFragment 抽取,默认懒加载
 */
abstract class BaseComposeFragment : SupportFragment() {

  protected lateinit var fragment: Fragment
  private var lazyInited = false

  // 提供统一的 ComposeView 查找（优先入参，其次 getView()）
  private fun findComposeView(view: View? = null): ComposeView? {
    val root = view ?: this.view
    return root as? ComposeView
  }

  // 统一的懒加载初始化逻辑（设置 content 后回调 onLazyInit）
  private fun lazyInit() {
    if (isLazyLoad()) {
      // In lazy mode the content is set only here, so a hidden fragment composes nothing until its
      // first time it is visible while resumed.
      findComposeView()?.setContent {
        ComposeContent()
      }
    }
    onLazyInit()
  }

  @Composable
  protected abstract fun ComposeContent()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    fragment = this
  }

  // 统一返回键逻辑：子栈优先
  override fun onBackPressedSupport(): Boolean {
    // Only more than one entry triggers a pop, so the last child stays and zero or one entry falls
    // through to the superclass.
    return if (childFragmentManager.backStackEntryCount > 1) {
      popChild()
      true
    } else {
      super.onBackPressedSupport()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    ComposeView(requireContext())

  override fun onDestroyView() {
    super.onDestroyView()
    lazyInited = false
  }

  override fun onHiddenChanged(hidden: Boolean) {
    // A hidden change that arrives while the fragment is not added is dropped, and super is not
    // called.
    if (!isAdded) {
      return
    }
    super.onHiddenChanged(hidden)
    if (!hidden && isResumed && !lazyInited) {
      lazyInit()
      lazyInited = true
    }
  }

  override fun onResume() {
    super.onResume()
    if (!lazyInited && !isHidden) {
      lazyInit()
      lazyInited = true
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // 非懒加载场景：直接在首次创建时设置 content
    if (!isLazyLoad()) {
      findComposeView(view)?.setContent {
        ComposeContent()
      }
    }
  }

  /**
   * 懒加载初始化方法（调用顺序：先设置 Compose,再执行业务）
   */
  protected open fun onLazyInit() {
  }

  // 控制是否懒加载模式
  protected open fun isLazyLoad() = true
}
