/*
 * Base activity that builds its view binding in onCreate, optionally attaches a data-binding
 * config, shows the root and then passes control to subclass hooks. Inside initialize, the hooks
 * always run in a fixed order: createViewBinding, createBindConfig, setupViews, afterInit, then
 * shouldFitSystemWindows.
 */
package oms.mmc.fast.base

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import app.core.BR
import app.core.RecyclerBindingConfig
import app.core.StatusBarUtils
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseFastActivity<T : ViewBinding> : SupportActivity() {

    protected lateinit var activity: AppCompatActivity
    protected lateinit var context: Context
    protected lateinit var viewBinding: T
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    protected open fun initialize() {
        activity = this
        context = this.baseContext
        // Must come first, because both bindData and setContentView read viewBinding.root.
        viewBinding = createViewBinding()
        val ka = createBindConfig()
        if (ka != null) {
            bindData(ka)
        }
        setContentView(viewBinding.root)
        setupViews()
        afterInit()
        // Runs after setupViews, so status-bar fitting applies to the finished root; subclasses
        // return false to skip it.
        if (shouldFitSystemWindows()) {
            StatusBarUtils.fitSystemWindows(viewBinding.root)
        }
    }

    protected open fun afterInit() {}

    open fun shouldFitSystemWindows(): Boolean {
        return true
    }

    private fun bindData(ka: RecyclerBindingConfig) {
        // The cast requires the root to come from a data-binding layout. The lifecycleOwner lets
        // bound LiveData follow this activity's lifecycle.
        val binding = DataBindingUtil.bind<ViewDataBinding>(viewBinding.root) as ViewDataBinding
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, ka.viewModel)
        ka.adapter?.let { binding.setVariable(BR.adapter, it) }
        ka.itemDecoration?.let { binding.setVariable(BR.itemDecoration, it) }
        // Each key is a BR variable id, so extra layout variables can be set without new config
        // fields.
        val array: SparseArray<Any> = ka.viewTypes
        for (i in 0 until array.size()) {
            binding.setVariable(array.keyAt(i), array.valueAt(i))
        }
    }

    protected abstract fun createViewBinding(): T

    protected open fun createBindConfig(): RecyclerBindingConfig? {
        return null
    }

    protected abstract fun setupViews()
}
