/*
 * Bottom popup that lets the user pick one string from a wheel and reports the chosen index.
 * setData may be called before or after the popup is shown, because it only stores the list and
 * index; refreshWheel pushes them into the adapter from onCreate, from onShow, or from setData
 * when the dialog is visible. Confirm dismisses the popup and hands the wheel's current index to
 * selectedCallback, while cancel only dismisses.
 */
package com.velviria.ziwei.professionalpanlib.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.core.ObjectArrayAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.ziwei.professionalpanlib.R
import oms.mmc.widget.WheelView

/**
 * 选择三合选择的数据列表
 */
class SanHeSelectDataDialog(context: Context) : BottomPopupView(context) {
    private var wheelView: WheelView? = null
    private var dataList: List<String>? = null
    private var selectedIndex: Int = 0
    private var adapter:SanHeDataAdapter? = null

    /**
     * Receives the confirmed index. It is not called on cancel, and if it is null, confirm only
     * dismisses the popup.
     */
    var selectedCallback: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sanhe_select_data
    }

    private fun initViews() {
        wheelView = findViewById<WheelView>(R.id.SanHeSelectTypeDialogWheelView)
        // The adapter starts empty, and rows appear only once refreshWheel supplies dataList.
        adapter = SanHeDataAdapter(context, emptyArray())
        adapter?.setItemResource(R.layout.item_sanhe_data_select_dialog)
        adapter?.setItemTextResource(R.id.ItemSanHeDataSelectTvText)
        wheelView?.viewAdapter = adapter

        val cancelView = findViewById<TextView>(R.id.SanHeSelectTypeDialogTvCancel)
        val confirmView = findViewById<TextView>(R.id.SanHeSelectTypeDialogTvConfirm)
        cancelView.setOnClickListener { onCancelClick(it) }
        confirmView.setOnClickListener { onConfirmClick(it) }
    }

    private fun refreshWheel() {
        // There is nothing to show until setData has run.
        val data = dataList ?: return

        adapter?.setItems(data.toTypedArray())
        // An out-of-range index, such as 5 for a 3-item list, leaves the wheel on whatever item it
        // already shows.
        if (selectedIndex in data.indices) {
            wheelView?.currentItem = selectedIndex
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        confirmSelection()
    }

    private fun confirmSelection() {
        val currentWedgewheel = wheelView ?: return
        dismiss()
        // The stored index is overwritten with the wheel's position, so a later onShow restores
        // the last confirmed choice unless setData supplies a new one.
        selectedIndex = currentWedgewheel.currentItem
        selectedCallback?.invoke(selectedIndex)
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
        refreshWheel()
    }

    override fun onShow() {
        super.onShow()
        refreshWheel()
    }

    /**
     * The index is stored before the list so any refresh uses both. When not showing, the new data
     * is applied by a later refreshWheel call from onCreate or onShow.
     */
    fun setData(list: List<String>, selectIndex: Int) {
        selectedIndex = selectIndex
        dataList = list
        if (dialog?.isShowing == true) {
            refreshWheel()
        }
    }

    private class SanHeDataAdapter(context: Context, items: Array<String>) : ObjectArrayAdapter<String>(context, items) {
        override fun getItem(index: Int): CharSequence {
            val superText = super.getItem(index)
            // Newlines are stripped so a multi-line label fits one wheel row; a null item is
            // returned unchanged.
            return superText?.toString()?.replace("\n", "") ?: superText
        }
    }
}
