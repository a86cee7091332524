/*
 * Shows three tappable entries, each opening a different destination through its own helper or
 * manager. The init block inflates and binds the layout and registers this view as the shared
 * click listener. onClick picks the destination by matching the clicked view to a binding entry
 * and passes along the hosting Activity.
 */
package oms.mmc.app.eightcharacters.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import helper.ActivityHelper
import navigation.AppNavigator
import com.talvavan.mingdeng.MingdengManager
import databinding.BottomThirdPluginBinding
import oms.mmc.app.eightcharacters.R

class BottomThirdPluginJumpView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    View.OnClickListener {
    private val binding: BottomThirdPluginBinding

    /**
     * Matches by reference against the three bound entries; any other view does nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.firstEntry -> {
                getActivity()?.let {
                    ActivityHelper.open(it)
                }
            }
            binding.secondEntry -> {
                getActivity()?.let {
                    AppNavigator.getInstance().openModule(it, "comlyldadefuzhou", "")
                }
            }
            binding.thirdEntry -> {
                getActivity()?.let {
                    MingdengManager.getInstance().open(it, "")
                }
            }
            else -> {

            }
        }
    }

    fun onNestedScroll(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
    }

    fun placeholder() {

    }

    /**
     * Returns the context only when it is itself an Activity; a wrapped context gives null, so
     * every tap is ignored.
     */
    private fun getActivity(): Activity? {
        return if (context is Activity) context as Activity else null
    }

    init {
        // With attachToRoot true, the children join this layout and the returned view is this
        // layout, which the binding then binds.
        val view = LayoutInflater.from(context).inflate(R.layout.bz_bottom_third_plugin, this, true)
        binding = BottomThirdPluginBinding.bind(view)
        binding.firstEntry.setOnClickListener(this)
        binding.secondEntry.setOnClickListener(this)
        binding.thirdEntry.setOnClickListener(this)
    }
}
