/*
 * Base fragment that inflates its binding in onCreateView and optionally binds a data-binding
 * config. It runs data loading once per view, either eagerly in onViewCreated or lazily on first
 * visibility. The dataLoaded flag links onResume and onHiddenChanged, so only the first of them to
 * see the fragment both resumed and shown triggers lazyLoad. onDestroyView clears the flag, so a
 * recreated view loads again.
 */
package oms.mmc.fast.base

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.core.BR
import app.core.RecyclerBindingConfig
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFastFragment<T : ViewBinding> : SupportFragment() {

    protected lateinit var fragment: Fragment
    lateinit var viewBinding: T
    private var dataLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragment = this
    }

    override fun onBackPressedSupport(): Boolean {
        // Pops a child only while more than one entry remains, so the last child stays; otherwise
        // the fragment's own back handling runs.
        return if (childFragmentManager.backStackEntryCount > 1) {
            popChild()
            true
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = createViewBinding()
        val ka = createBindConfig()
        if (ka != null) {
            bindData(ka)
        }
        return viewBinding.root
    }

    private fun bindData(ka: RecyclerBindingConfig) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(viewBinding.root) as ViewDataBinding
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, ka.viewModel)
        ka.adapter?.let { binding.setVariable(BR.adapter, it) }
        ka.itemDecoration?.let { binding.setVariable(BR.itemDecoration, it) }
        val array: SparseArray<Any> = ka.viewTypes
        for (i in 0 until array.size()) {
            binding.setVariable(array.keyAt(i), array.valueAt(i))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataLoaded = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!isAdded) {
            return
        }
        super.onHiddenChanged(hidden)
        // Covers fragments added hidden, which onResume skipped, so loading happens when show()
        // flips hidden to false. Example: the fragment is added hidden, then resumed with no load,
        // then shown, and lazyLoad runs once; later hide/show cycles do nothing.
        if (!hidden && !dataLoaded && isResumed) {
            lazyLoad()
            dataLoaded = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded && !isHidden) {
            lazyLoad()
            dataLoaded = true
        }
    }

    private fun lazyLoad() {
        // With lazy loading disabled, loadData already ran in onViewCreated, so only the
        // onLazyLoad hook fires here.
        if (isLazyLoadEnabled()) {
            loadData()
            onLazyLoad()
        } else {
            onLazyLoad()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (!isLazyLoadEnabled()) {
            loadData()
        }
    }

    protected open fun isLazyLoadEnabled(): Boolean {
        return true
    }

    protected open fun onLazyLoad() {}
    protected abstract fun loadData()
    protected abstract fun createViewBinding(): T
    protected open fun createBindConfig(): RecyclerBindingConfig? {
        return null
    }
}
