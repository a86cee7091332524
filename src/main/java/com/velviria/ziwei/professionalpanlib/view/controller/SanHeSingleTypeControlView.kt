/*
 * A compound view that shows one entry at a time from a list of SanHeDaYunBean,
 * SanHePanLiuNianInfoBean, SanHeSingleTimeInfoBean objects or Strings, and reports the chosen
 * entry through changSelectedDataCallback. setData fills two parallel lists indexed by
 * currentSelectedIndex: the raw objects behind a leading "" placeholder, and their display strings
 * behind the default name. The arrow buttons and the dialog both move the index, then call
 * applySelectedText and notifyCallback in that order. Index 0 is drawn in the gray style and any
 * other index in the black style. Until setData gives at least one item, the arrows and the name
 * only show the empty-data tip.
 */
package com.velviria.ziwei.professionalpanlib.view.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.ResUtils
import app.core.ToastUtils
import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.bean.SanHeDaYunBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanLiuNianInfoBean
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean
import com.velviria.ziwei.professionalpanlib.dialog.SanHeSelectDataDialog

/**
 * 三合盘单类型切换控件：上下箭头逐项切换，点击名称弹出选择框
 * 第0项为默认显示名称（未选中状态）
 */
class SanHeSingleTypeControlView @JvmOverloads constructor(
    context: Context, set: AttributeSet
) :
    ConstraintLayout(context, set), View.OnClickListener {

    /**
     * Created on the first showSelectDialog call and reused afterwards, so its selection callback
     * is attached only once.
     */
    private var selectDialog: SanHeSelectDataDialog? = null
    /**
     * Counts the placeholder, so 0 means nothing is selected and data item i sits at i + 1.
     */
    private var currentSelectedIndex = 0

    //是否记录小时辰（用来控制传递小时辰数据）
    private var hourSelect = false
    /**
     * Receives the position, which notifyCallback may remap for hour entries, and the raw object
     * at that position.
     */
    var changSelectedDataCallback: ((index: Int, data: Any?) -> Unit)? = null
    private val typeDataList = ArrayList<Any>()//数据源 首项为占位空字符串 其余为大运、流年、时辰对象或String
    private val typeShowStrDataList = ArrayList<String>()//显示数据源 首项为默认显示名称 其余与数据源一一对应
    private var defaultShowName = ""
    private var emptyDataTipContent = ""

    private val tvName: TextView
    private val ivUp: ImageView
    private val ivDown: ImageView
    private val line1: View
    private val line2: View

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_san_he_controller_single_type, this, true)
        tvName = findViewById(R.id.SanHeControllerSingleTvName)
        ivUp = findViewById(R.id.SanHeControllerSingleIvUp)
        ivDown = findViewById(R.id.SanHeControllerSingleIvDown)
        line1 = findViewById(R.id.SanHeControllerSingleLine1)
        line2 = findViewById(R.id.SanHeControllerSingleLine2)
        val typeArray = context.obtainStyledAttributes(
            set,
            R.styleable.SanHeSingleTypeControlView
        )
        // Missing attributes become empty strings; an empty tip means hasData stays silent.
        defaultShowName =
            typeArray.getString(R.styleable.SanHeSingleTypeControlView_default_show_name) ?: ""
        emptyDataTipContent =
            typeArray.getString(R.styleable.SanHeSingleTypeControlView_empty_data_tip_content) ?: ""
        typeArray.recycle()
        initView()
    }

    private fun hasData(): Boolean {
        // A size of 1 means only the placeholder is present, so setData was given an empty list;
        // that case and a list never filled both count as no data.
        if (typeDataList.isEmpty() || typeDataList.size == 1) {
            if (emptyDataTipContent.isNotEmpty()) {
                ToastUtils.show(emptyDataTipContent)
            }
            return false
        }
        return true
    }

    private fun stepSelection(toPrevious: Boolean) {
        if (!hasData()) return
        if (toPrevious) {
            // With three data items the lists hold four entries, indices 0..3. Up at 1 returns to
            // the placeholder and still fires the callback with "", while up at 0 or down at 3
            // only shows a tip.
            if (currentSelectedIndex <= 0) {
                ToastUtils.show(ResUtils.getStringById(R.string.sanhe_data_first_tip))
                return
            }
            currentSelectedIndex--
        } else {
            if (currentSelectedIndex >= typeShowStrDataList.size - 1) {
                ToastUtils.show(ResUtils.getStringById(R.string.sanhe_data_last_tip))
                return
            }
            currentSelectedIndex++
        }
        applySelectedText()
        notifyCallback()
    }

    private fun initView() {
        tvName.setOnClickListener(this)
        ivUp.setOnClickListener(this)
        ivDown.setOnClickListener(this)

        tvName.text = defaultShowName
        applyDefaultStyle()
    }

    private fun applySelectedText() {
        // Guards against the lists being empty after clearAll.
        if (currentSelectedIndex in typeShowStrDataList.indices) {
            val selection = typeShowStrDataList[currentSelectedIndex]
            tvName.text = selection
            if (currentSelectedIndex == 0) {
                applyDefaultStyle()
            } else {
                applyBlackStyle()
            }
        }
    }

    private fun notifyCallback() {
        val data = typeDataList[currentSelectedIndex]
        var correctIndex = currentSelectedIndex
        //不记录小时辰时 时辰数据使用时辰自身的索引
        if (data is SanHeSingleTimeInfoBean && !hourSelect) {
            correctIndex = data.index
        }
        changSelectedDataCallback?.invoke(correctIndex, typeDataList[currentSelectedIndex])
    }

    private fun applyDefaultStyle() {
        tvName.setTextColor(ResUtils.getColorById(R.color.pan_color_999))
        ivUp.setImageResource(R.drawable.sanhe_controller_arrow_up_gray)
        ivDown.setImageResource(R.drawable.sanhe_controller_arrow_down_gray)
        line1.setBackgroundColor(ResUtils.getColorById(R.color.pan_color_999))
        line2.setBackgroundColor(ResUtils.getColorById(R.color.pan_color_999))
        setBackgroundResource(R.drawable.sanhe_controller_single_type_bg)
    }

    private fun applyBlackStyle() {
        tvName.setTextColor(ResUtils.getColorById(R.color.pan_color_333))
        ivUp.setImageResource(R.drawable.sanhe_controller_arrow_up_black)
        ivDown.setImageResource(R.drawable.sanhe_controller_arrow_down_black)
        line1.setBackgroundColor(ResUtils.getColorById(R.color.pan_color_666))
        line2.setBackgroundColor(ResUtils.getColorById(R.color.pan_color_666))
        setBackgroundResource(R.drawable.sanhe_controller_single_type_bg_black)
    }

    private fun showSelectDialog() {
        if (!hasData()) return
        if (selectDialog == null) {
            selectDialog = SanHeSelectDataDialog(context)
            selectDialog?.selectedCallback = { index ->
                currentSelectedIndex = index
                applySelectedText()
                notifyCallback()
            }
        }
        // The dialog gets the display list including the default name at 0, so the index it
        // returns maps directly onto currentSelectedIndex.
        selectDialog?.setData(typeShowStrDataList, currentSelectedIndex)
        selectDialog?.toggle()
    }

    /**
     * 重置选中状态（不清除数据）
     */
    fun resetSelection() {
        tvName.text = defaultShowName
        applyDefaultStyle()
        // Fires no callback and keeps both lists, so the next arrow press steps from the
        // placeholder.
        currentSelectedIndex = 0
    }

    /**
     * 重置所有
     */
    fun clearAll() {
        // Resets the index to 0 first, so the index is still valid for the emptied lists.
        resetSelection()
        typeDataList.clear()
        typeShowStrDataList.clear()
    }

    /**
     * 单类型
     *
     * @param data 数据源
     * @param defaultSelectedPosition 默认选中
     */
    fun setData(
        data: List<Any>,
        defaultSelectedPosition: Int = -1
    ) {
        typeDataList.clear()
        typeShowStrDataList.clear()
        //前加类型空字符串
        typeDataList.add("")

        // The data is offset by one: data[i] ends up at typeDataList[i + 1], which matches
        // typeShowStrDataList[i + 1].
        typeDataList.addAll(data)

        //添加切面板(类型名字)
        typeShowStrDataList.add(defaultShowName)

        // Any other type maps to "", so both lists keep the same length and stay aligned.
        val showStrList = data.map { any ->
            if (any is SanHeDaYunBean) {//大运
                "${any.ageRange}\n${any.daXianName}"
            } else if (any is SanHePanLiuNianInfoBean) {//流年
                any.yearFullShowStr
            } else if (any is SanHeSingleTimeInfoBean) {//时辰
                any.fullShowStr
            } else if (any is String) {//流月正月 月二
                any
            } else {
                ""
            }
        }
        //添加显示数据
        typeShowStrDataList.addAll(showStrList)

        // currentSelectedIndex follows the default position when one is given. Otherwise it keeps
        // its old value, or falls back to 0 if that no longer fits the list. No callback fires.
        if (defaultSelectedPosition >= 0 && defaultSelectedPosition < typeShowStrDataList.size) {
            // The position counts the placeholder, so setData(list, 2) shows the string for
            // list[1].
            currentSelectedIndex = defaultSelectedPosition
            tvName.text = typeShowStrDataList[defaultSelectedPosition]
            applyBlackStyle()
        } else {
            if (currentSelectedIndex >= typeShowStrDataList.size) currentSelectedIndex = 0
            applySelectedText()
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the three child views. Any other view is ignored.
        when (v) {
            tvName -> showSelectDialog()
            ivUp -> stepSelection(true)//到达首尾时提示 不循环切换
            ivDown -> stepSelection(false)
        }
    }

    fun setHourSelect(hourSelect: Boolean) {
        // Only affects later notifyCallback calls. The current selection is not reported again.
        this.hourSelect = hourSelect
    }

}
