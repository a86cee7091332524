/*
 * Bottom popup that lists compass info for the current heading. Sensor azimuth readings (while
 * unlocked) and applyLockState both feed setDegree. setDegree works through the shared
 * CompassCalculator singleton: its updating flag skips overlapping updates, it holds the info list
 * once loaded, and it caches one bean per item identifier. The beans are refreshed for the heading
 * and its opposite; the first four fill the header texts and the whole list goes to the adapter.
 * bindSensor attaches the orientation listener. An item's action button runs the callback and
 * dismisses the popup.
 */
package com.wz.platform.compass.modules.smart.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseItemViewBinder
import app.core.CompassCalculator
import com.lxj.xpopup.XPopup
import app.core.TaskDispatcher
import app.core.click
import com.lxj.xpopup.core.BottomPopupView
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ItemSmartCompassInfoBinding
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfo
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import me.jessyan.autosize.utils.ScreenUtils
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder

/**
 * While locked is true, sensor readings are ignored. lastDegree holds the degree of the most
 * recent setDegree call, even a skipped one.
 */
class SmartCompassInfoDialog(
    context: Context,
    private var locked: Boolean,
    var lastDegree: Float,
    private val callback: (() -> Unit)?
) :
    BottomPopupView(context) {
    private var closeButton: ImageView? = null
    private var locationView: TextView? = null
    private var positionView: TextView? = null
    private var guaXiangView: TextView? = null
    private var baGuaView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: RAdapter? = null
    private var sensorManager: BaseCompassSensorManager? = null

    private fun setDegree(degree: Float) {
        lastDegree = degree
        val calculator = CompassCalculator.getInstance()
        // If another update still holds the calculator's updating flag, this reading is dropped
        // rather than queued. Either branch clears the flag only after the adapter has been given
        // the new list.
        if ((calculator.isUpdating())) return
        calculator.setUpdating(true)
        //相反方向
        var oppDegree = degree
        // Opposite heading example: 30 gives 210, 200 gives 20, and exactly 180 gives 360 rather
        // than 0.
        oppDegree = if (oppDegree > 180) oppDegree - 180 else oppDegree + 180
        val infoList: Iterable<SmartCompassInfo>? = calculator.getInfoList()

        // The first call loads the list through TaskDispatcher and stores it in the calculator.
        // Later calls then take the else branch and reuse it.
        if (infoList == null) {
            // when set, only the first four items are listed
            val limitItems = false
            TaskDispatcher.loadInfoList { itemList: List<SmartCompassInfo> ->
                calculator.setInfoList(itemList)
                val newInfoList: MutableList<SmartCompassInfoBean> = mutableListOf()
                for ((index, oldItem) in itemList.withIndex()) {
                    if (limitItems && index > 3) break
                    // Beans are cached by identifier and mutated in place, so every update hands
                    // the adapter the same instances with fresh texts.
                    var bean = calculator.getBeanCache()[oldItem.identifier]
                    val title = oldItem.title
                    val itemPos = calculator.formatPosition(degree, oldItem)
                    // itemPos is formatted for the heading and itemLoc for the opposite heading.
                    val itemLoc = calculator.formatPosition(oppDegree, oldItem)
                    // The unlock button shows on every bean until the calculator reports the
                    // unlocked state.
                    val showUnlockBtn = !calculator.isUnlocked()
                    if (bean == null) {
                        bean = SmartCompassInfoBean(title, itemPos, itemLoc, showUnlockBtn)
                        calculator.getBeanCache()[oldItem.identifier] = bean
                    } else {
                        bean.title = title
                        bean.itemPos = itemPos
                        bean.itemLoc = itemLoc
                        bean.showUnlockBtn = showUnlockBtn
                    }
                    newInfoList.add(bean)
                }
                // The header texts come from the first items, one ring each as in
                // SmartCompassInfoView; with an empty list the headers keep their old text while
                // the adapter still receives the empty list.
                var pcb = newInfoList.firstOrNull()
                if (pcb != null) positionView?.text = CompassCalculator.getInstance().formatDirection(degree, pcb.itemPos)

                pcb = newInfoList.getOrNull(1)
                if (pcb != null) locationView?.text = CompassCalculator.getInstance().formatDirection(degree, pcb.itemPos)

                pcb = newInfoList.getOrNull(2)
                if (pcb != null) guaXiangView?.text = pcb.itemPos

                pcb = newInfoList.getOrNull(3)
                if (pcb != null) baGuaView?.text = pcb.itemPos
                adapter?.swapData(newInfoList)
                calculator.setUpdating(false)
            }
        } else {
            // Same bean refresh as the load branch, run directly on the cached list.
            val newInfoList: MutableList<SmartCompassInfoBean> = mutableListOf()
            for ((index, oldItem) in infoList.withIndex()) {
                var bean = calculator.getBeanCache()[oldItem.identifier]
                val title = oldItem.title
                val itemPos = calculator.formatPosition(degree, oldItem)
                val itemLoc = calculator.formatPosition(oppDegree, oldItem)
                val showUnlockBtn = !calculator.isUnlocked()
                if (bean == null) {
                    bean = SmartCompassInfoBean(title, itemPos, itemLoc, showUnlockBtn)
                    calculator.getBeanCache()[oldItem.identifier] = bean
                } else {
                    bean.title = title
                    bean.itemPos = itemPos
                    bean.itemLoc = itemLoc
                    bean.showUnlockBtn = showUnlockBtn
                }
                newInfoList.add(bean)
            }
            // Header mapping: the first item becomes the position text and the second the location
            // text, both through formatDirection. The third and fourth items supply raw itemPos
            // text. Any header without a matching item keeps its old text.
            var pcb = newInfoList.firstOrNull()
            if (pcb != null) positionView?.text = CompassCalculator.getInstance().formatDirection(degree, pcb.itemPos)
            pcb = newInfoList.getOrNull(1)
            if (pcb != null) locationView?.text = CompassCalculator.getInstance().formatDirection(degree, pcb.itemPos)

            pcb = newInfoList.getOrNull(2)
            if (pcb != null) guaXiangView?.text = pcb.itemPos

            pcb = newInfoList.getOrNull(3)
            if (pcb != null) baGuaView?.text = pcb.itemPos

            adapter?.swapData(newInfoList)
            calculator.setUpdating(false)
        }
    }

    /**
     * Only the azimuth is used as the degree; pitch and roll are ignored.
     */
    private fun onSensorChanged(x: Float, y: Float, z: Float) {
        if (locked) return
        setDegree(x)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_smart_compass_info
    }

    override fun onCreate() {
        super.onCreate()
        closeButton = findViewById(R.id.vCompassInfoClose)
        positionView = findViewById(R.id.vCompassInfoPos)
        locationView = findViewById(R.id.vCompassInfoLoc)
        guaXiangView = findViewById(R.id.vCompassInfoGuaXiang)
        baGuaView = findViewById(R.id.vCompassInfoBaGua)
        recyclerView = findViewById(R.id.vCompassInfoRv)

        closeButton?.click(::onCloseClick)

        // With no item animator, swapping data on every sensor reading runs no change animations.
        recyclerView?.itemAnimator = null
        adapter = RAdapter()
        adapter?.register(
            SmartCompassInfoBean::class.java,
            SmartCompassInfoAdapter(context)
        )
        recyclerView?.adapter = adapter

        // When constructed locked, the popup is filled once for lastDegree. Otherwise it waits for
        // sensor readings.
        applyLockState(locked, lastDegree)
    }

    override fun toggle() {
        if (context == null) return
        // The popup is capped at half the screen height, taken from the second entry of the size
        // array.
        val sizes = ScreenUtils.getScreenSize(context)

        XPopup.Builder(context)
            .maxHeight(sizes[1] / 2)
            .asCustom(this)
            .show()
    }

    /**
     * A null activity binds nothing. A supplied manager is used as is; otherwise one is created
     * and registered as a lifecycle observer of the activity. Each call adds another listener.
     */
    fun bindSensor(activity: FragmentActivity?, sensorManager: BaseCompassSensorManager?) {
        if (activity == null) return
        this.sensorManager = sensorManager
        if (sensorManager == null) {
            this.sensorManager = CompassSensorManager(activity)
            activity.lifecycle.addObserver(this.sensorManager as CompassSensorManager)
        }
        this.sensorManager?.addOrientationListener(object : BaseCompassSensorManager.OrientationListener {
            override fun onOrientation(azimuth: Float, pitch: Float, roll: Float) = onSensorChanged(azimuth, pitch, roll)
        })
    }

    /**
     * Locking also refreshes immediately for the given degree. Unlocking only lets sensor readings
     * through again.
     */
    fun applyLockState(lock: Boolean, degree: Float) {
        locked = lock
        if (lock) {
            setDegree(degree)
        }
    }

    /**
     * Changes the flag without refreshing the list.
     */
    fun setLock(lock: Boolean) {
        locked = lock
    }

    /**
     * Declared inner so item clicks can reach the dialog's callback and dismiss.
     */
    private inner class SmartCompassInfoAdapter(private val context: Context) :
        BaseItemViewBinder<SmartCompassInfoBean, ItemSmartCompassInfoBinding>() {

        override fun getLayoutId(): Int = R.layout.item_smart_compass_info

        override fun bindItem(
            binding: ItemSmartCompassInfoBinding?,
            item: SmartCompassInfoBean,
            holder: RViewHolder
        ) {
            binding?.setInfo(item)
        }

        override fun onBindingCreated(binding: ItemSmartCompassInfoBinding) {
            super.onBindingCreated(binding)
            // The listener is attached once per created binding, not on every bind.
            binding.actionButton.setOnClickListener(::onItemClick)
        }

        private fun onItemClick(view: View) {
            callback?.invoke()
            this@SmartCompassInfoDialog.dismiss()
        }
    }
}
