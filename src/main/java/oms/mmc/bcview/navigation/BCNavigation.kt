/*
 * Fills this RadioGroup with the layout from a NavigationConfig and styles its tabs. Background,
 * gravity and orientation are applied even when the activity is null. With an activity, the
 * leading RadioButton children get text size, color and a selector by index, and they are
 * collected into vBCNavigationTabList.
 */
package oms.mmc.bcview.navigation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import app.core.NavigationConfig
import app.core.ResourceUtils
import oms.mmc.bcview.util.SelectorHelper

class BCNavigation(context: Context?, attrs: AttributeSet?) : RadioGroup(context, attrs) {
    var vBCNavigationGroup: RadioGroup? = null
    var vBCNavigationTabList: MutableList<RadioButton> = ArrayList()

    private var activity: Activity? = null

    fun attachNavigation(fa: Activity?, config: NavigationConfig) {
        // inflate with attachToRoot true returns the root, so vBCNavigationGroup is this view
        // itself.
        vBCNavigationGroup = LayoutInflater.from(context).inflate(config.layoutRes, this, true) as RadioGroup

        vBCNavigationGroup?.setBackgroundResource(config.backgroundRes)

        vBCNavigationGroup?.setGravity(config.gravity)

        vBCNavigationGroup?.orientation = config.orientation

        if (fa == null) {
            return
        }

        this.activity = fa

        if (vBCNavigationGroup != null) {
            for (i in 0..<vBCNavigationGroup!!.childCount) {
                val view = vBCNavigationGroup?.getChildAt(i)

                // 遇到非 RadioButton 的子 View 即停止处理
                if (view !is RadioButton) {
                    // return ends the whole method, so later children are neither styled nor
                    // added.
                    return
                }

                view.let {
                    // config.textSize is read as pixels, not sp.
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize)

                    it.setTextColor(ResourceUtils.getColorStateList(config.tabColorRes))

                    SelectorHelper.addSelectorFromCache(fa, i, it)
                }
                // The list is never cleared, so a second call adds the same buttons again.
                vBCNavigationTabList.add(view)
            }
        }
    }

    companion object
}
