/*
 * Builds a bottom selector of five stacked rows, where picking an item in one row reveals and
 * fills the next: 大运, then 流年, then a scrolling row of singleTimeList entries, then a three-row
 * grid of the chosen entry's liuRiInfo, then a scrolling row of the chosen cell's liuShiInfo. Each
 * row has eleven cells: a title cell at index 0 and ten value cells whose tag holds their cell
 * index. One SelectorClickListener subclass per row turns a click into a value position and
 * toggles the matching selected index. Each change clears every deeper selection, sets panelState
 * by depth, redraws through bindSelectorText and reports through controllerDataChangedCallback.
 * setupDaYunData supplies the data and binds the listeners, and the singleTimeList entries arrive
 * through getYearInfoDataCallback.
 */
package com.velviria.ziwei.professionalpanlib.view.controller

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.core.ResUtils
import app.core.ToastUtils3
import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.bean.SanHeDaYunBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanLiuNianInfoBean
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean

/**
 * 排盘底部--三合大运的布局
 */

class SanHeFullControllerView : BaseSanHeBottomControllerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**大运选择器类型*/
    private var dayunType: Int = 0

    /**大运--title所在*/
    private var dayunLayout: LinearLayout? = null

    /**流年--title所在*/
    private var liuNianLayout: LinearLayout? = null

    /**流月--title所在*/
    private var liuYueLayout: LinearLayout? = null

    /**流日--多行，title在第二行*/
    private var liuRiLayout: LinearLayout? = null

    /**流时--title所在*/
    private var liuShiLayout: LinearLayout? = null

    /**大运数据*/
    private var daYunList: List<SanHeDaYunBean>? = null
    /**
     * Children of the selected 流年, set when getYearInfoDataCallback replies; entries feed
     * liuYueLayout, each entry's liuRiInfo feeds the grid and that item's liuShiInfo feeds
     * liuShiLayout.
     */
    private var singleTimeList: List<SanHeSingleTimeInfoBean>? = null

    /**
     * Depth of the current selection sent to the callback: 0 none, 1 大运, 2 流年, 3 a singleTimeList
     * entry, 4 a grid cell, 5 an item in the last row.
     */
    private var panelState = 0

    /**
     * Index into singleTimeList of the first data item shown in liuYueLayout; arrow clicks move it
     * by one.
     */
    private var liuYueOffset = 0

    /**
     * Same scroll position for liuShiLayout, counted in the current liuShiInfo list.
     */
    private var liuShiOffset = 0

    /**
     * Types passed to bindSelectorText to choose how a cell's highlight is found: the grid is
     * drawn with liuShiType, liuYueLayout with liuRiType and liuShiLayout with liuYueType.
     */
    private val liuNianType = 1
    private val liuRiType = 2
    private val liuShiType = 3
    private val liuYueType = 4

    private val selectedColor = ResUtils.getColorById(R.color.dayun_liunian_selected_bg_color)

    // 选中状态
    private var selectedDaYunIndex: Int = -1
    /**
     * All are -1 when nothing is chosen; selectedLiuShiIndex is row * 10 + column in the grid,
     * selectedLiuRiIndex counts into singleTimeList and selectedLiuYueIndex into the current
     * liuShiInfo list.
     */
    private var selectedLiuNianIndex: Int = -1
    private var selectedLiuRiIndex: Int = -1
    private var selectedLiuShiIndex: Int = -1
    private var selectedLiuYueIndex: Int = -1

    /**
     * Display text of the selected item in each scrolling row, used to find its cell after the
     * offset shifts items between cells; "empty" marks no selection.
     */
    private var selectedLiuRiText: String = "empty"
    private var selectedLiuYueText: String = "empty"


    /**
     * Declared above the init blocks, so it is already set when initPanels inflates cells.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    init {
        orientation = VERTICAL
        setBackgroundColor(ResUtils.getColorById(R.color.pan_color_f5))
    }

    /**
     * 分别放入大运、流年，流月，流日（可能多行），流时
     */
    init {
        // Init code runs in declaration order: inflater and selectedColor are set, while the
        // listeners and arrow drawables declared below are not yet; initPanels passes only titles
        // and blank text, so it never reads the drawables.
        initPanels()
    }

    private fun ensureDaYunPanel() {
        if (dayunLayout == null) {
            val layout = LinearLayout(context)
            dayunLayout = layout
            fillRow(layout, ResUtils.getStringById(R.string.pan_bottom_dayun_title))
            addView(layout)
        }
    }

    /**
     * Makes eleven equal-weight cells, the title in cell 0 and blank text elsewhere; each
     * TextView's tag is its cell index, which the click listener and bindSelectorText both read.
     */
    private fun fillRow(layout: LinearLayout?, title: String) {
        if (layout == null) return

        layout.orientation = LinearLayout.HORIZONTAL
        val itemParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }

        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        for (position in 0 until 11) {
            layout.addView(
                if (position == 0) createItemView(title, position) else createItemView("", position),
                itemParams
            )
        }
    }

    private fun ensureLiuNianPanel() {
        if (liuNianLayout == null) {
            val layout = LinearLayout(context)
            liuNianLayout = layout
            fillRow(layout, ResUtils.getStringById(R.string.pan_bottom_liunian_title))
            addView(layout)
        }
    }

    private fun ensureLiuRiPanel() {
        if (liuRiLayout == null) {
            val container = LinearLayout(context)
            liuRiLayout = container
            container.orientation = LinearLayout.VERTICAL
            container.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Three rows of ten value cells hold up to 30 liuRiInfo entries; only the middle row
            // carries the title.
            for (rowIndex in 0 until LIU_RI_ROW_COUNT) {
                val row = LinearLayout(container.context)
                row.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val title = if (rowIndex == 1) ResUtils.getStringById(R.string.pan_bottom_liuri_title) else ""
                fillRow(row, title)
                container.addView(row)
            }

            addView(container)
        }
    }

    private fun ensureLiuShiPanel() {
        if (liuShiLayout == null) {
            val layout = LinearLayout(context)
            liuShiLayout = layout
            fillRow(layout, ResUtils.getStringById(R.string.pan_bottom_liushi_title))
            addView(layout)
        }
    }

    private fun ensureLiuYuePanel() {
        if (liuYueLayout == null) {
            val layout = LinearLayout(context)
            liuYueLayout = layout
            fillRow(layout, ResUtils.getStringById(R.string.pan_bottom_liuyue_title))
            addView(layout)
        }
    }

    /**
     * Called after a real click in the last row: the row stays shown while a grid cell is
     * selected, and panelState becomes 5 when a row item is selected, otherwise 4.
     */
    private fun updateLiuShiVisibility() {
        if (selectedLiuShiIndex == -1) {
            liuShiLayout?.visibility = View.GONE
        } else {
            liuShiLayout?.visibility = View.VISIBLE
        }
        panelState = if (selectedLiuYueIndex == -1) 4 else 5
        refreshLiuShiTexts()
    }

    private fun createItemView(value: String, position: Int): View {
        val itemView = inflater.inflate(R.layout.item_sanhe_full_selector_view, null, false)
        val textView = itemView.findViewById<TextView>(R.id.ItemSanHeFullSelectorTvValue)
        // Type -1 makes bindSelectorText stop after setting text, before the tag is set on the
        // next line.
        bindSelectorText(textView, value, -1, 0)
        textView.tag = position
        return itemView
    }

    /**
     * Adds the panels top to bottom as 大运, 流年, 流月, 流日, 流时, and hides all but the 大运 row until
     * selections reveal them.
     */
    private fun initPanels() {
        ensureDaYunPanel()
        ensureLiuNianPanel()
        ensureLiuYuePanel() // 主要内容布局初始化_流月
        ensureLiuRiPanel()  // 主要内容布局初始化_流日
        ensureLiuShiPanel() // 主要内容布局初始化_流时
        liuNianLayout?.visibility = View.GONE
        liuYueLayout?.visibility = View.GONE
        liuRiLayout?.visibility = View.GONE
        liuShiLayout?.visibility = View.GONE
    }


    /**
     * Created after initPanels has run and attached only by bindDaYunListeners; the type argument
     * is passed through to onItemSelected, but no override chooses its behaviour by it.
     */
    private val dayunListener = DaYunClickListener(dayunType)
    private val liuNianListener = LiuNianClickListener(liuNianType)

    private val liuRiFirstListener = LiuRiFirstRowListener(liuShiType)
    private val liuRiSecondListener = LiuRiSecondRowListener(liuShiType)
    private val liuRiThirdListener = LiuRiThirdRowListener(liuShiType)
    private val liuYueListener = LiuYueClickListener(liuRiType)
    private val liuShiListener = LiuShiClickListener(liuYueType)

    private fun bindDaYunListeners() {
        bindClickListeners(dayunLayout, dayunListener)
        bindClickListeners(liuNianLayout, liuNianListener)
        bindClickListeners(liuYueLayout, liuYueListener)

        // Each grid row gets its own listener so a click carries its row index, 0 to 2.
        val rowListeners = arrayOf(
            liuRiFirstListener,
            liuRiSecondListener,
            liuRiThirdListener
        )
        liuRiLayout?.let { container ->
            for (rowIndex in 0 until container.childCount) {
                val view = container.getChildAt(rowIndex)
                if (view is LinearLayout && rowIndex < rowListeners.size) {
                    bindClickListeners(view, rowListeners[rowIndex])
                }
            }
        }
        bindClickListeners(liuShiLayout, liuShiListener)
    }

    /**
     * Every cell, including the title cell, gets the listener, which itself ignores cell 0;
     * binding again replaces the previous listener.
     */
    private fun bindClickListeners(layout: LinearLayout?, listener: SelectorClickListener) {
        layout?.let { container ->
            val childCount = container.childCount
            if (childCount <= 0) return

            for (index in 0 until childCount) {
                val itemView = container.getChildAt(index)
                val textView =
                    itemView.findViewById<TextView>(R.id.ItemSanHeFullSelectorTvValue)
                textView?.setOnClickListener(listener)
            }
        }
    }

    /**
     * Grid click: blank cells are ignored, and the cell becomes index row * 10 + position and
     * toggles. Example: row 1, position 4 gives 14, and clicking it again gives -1. The grid is
     * redrawn before onLiuShiSelectionChanged clears the last row's selection and the change is
     * reported.
     */
    private fun onSelectorItemClicked(view: View?, selectorType: Int, rowIndex: Int, position: Int) {
        val text = if (view is TextView) view.text.toString() else ""
        if (text.isEmpty()) return

        val selectedIndex = rowIndex * LIU_RI_ITEMS_PER_ROW + position
        selectedLiuShiIndex = if (selectedLiuShiIndex == selectedIndex) -1 else selectedIndex

        refreshLiuRiTexts()
        onLiuShiSelectionChanged()
        notifySelectionChanged()
    }

    /**
     * Reads the cell index from the view's tag, drops the title cell and views without an Int tag,
     * and hands subclasses a value position from 0 to 9 (cell index minus one).
     */
    open inner class SelectorClickListener(
        private val selectorType: Int,
        private val rowIndex: Int = 0
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val position = view?.tag as? Int ?: return
            if (position == 0) return
            onItemSelected(view, selectorType, rowIndex, position - 1)
        }

        open fun onItemSelected(view: View?, selectorType: Int, rowIndex: Int, position: Int) {}
    }

    inner class DaYunClickListener(type: Int) : SelectorClickListener(type) {
        override fun onItemSelected(view: View?, selectorType: Int, rowIndex: Int, position: Int) {
            super.onItemSelected(view, selectorType, rowIndex, position)

            // Clicking the selected 大运 again deselects it; onDaYunSelectionChanged then clears all
            // deeper levels before the callback fires.
            selectedDaYunIndex = if (selectedDaYunIndex == position) -1 else position
            refreshDaYunTexts()
            onDaYunSelectionChanged()
            notifySelectionChanged()
        }
    }

    inner class LiuNianClickListener(type: Int) : SelectorClickListener(type) {
        override fun onItemSelected(view: View?, selectorType: Int, rowIndex: Int, position: Int) {
            super.onItemSelected(view, selectorType, rowIndex, position)

            // Same toggle; the index counts the filtered, sorted list that refreshLiuNianYearTexts
            // draws.
            selectedLiuNianIndex = if (selectedLiuNianIndex == position) -1 else position
            refreshLiuNianYearTexts()
            onLiuNianSelectionChanged()
            notifySelectionChanged()
        }
    }

    inner class LiuRiFirstRowListener(type: Int) : SelectorClickListener(type, 0) {
        override fun onItemSelected(view: View?, selectorType: Int, rowIndex: Int, position: Int) {
            super.onItemSelected(view, selectorType, rowIndex, position)
            onSelectorItemClicked(view, selectorType, rowIndex, position)
        }
    }

    inner class LiuRiSecondRowListener(type: Int) : SelectorClickListener(type, 1) {
        override fun onItemSelected(view: View?, selectorType: Int, rowIndex: Int, position: Int) {
            super.onItemSelected(view, selectorType, rowIndex, position)
            onSelectorItemClicked(view, selectorType, rowIndex, position)
        }
    }

    inner class LiuRiThirdRowListener(type: Int) : SelectorClickListener(type, 2) {
        override fun onItemSelected(view: View?, selectorType: Int, rowIndex: Int, position: Int) {
            super.onItemSelected(view, selectorType, rowIndex, position)
            onSelectorItemClicked(view, selectorType, rowIndex, position)
        }
    }

    inner class LiuYueClickListener(type: Int) : SelectorClickListener(type) {
        override fun onItemSelected(view: View?, selectorType: Int, rowIndex: Int, position: Int) {
            super.onItemSelected(view, selectorType, rowIndex, position)

            val text = if (view is TextView) view.text.toString() else ""
            var offsetValue = 0

            // Blank text marks an arrow cell. When shown, the left arrow is at position 0, so
            // position 0 scrolls back and any other blank cell scrolls forward.
            if (text.isEmpty()) {
                if (position == 0) liuYueOffset-- else liuYueOffset++
            } else {
                // With a nonzero offset, position 0 holds the left arrow, so data starts one cell
                // later. Example: offset 2, position 3 gives index 4; at offset 0, position 3
                // gives index 3.
                val selectedIndex = if (liuYueOffset != 0) liuYueOffset + position - 1 else position
                if (selectedLiuRiIndex == selectedIndex) {
                    selectedLiuRiIndex = -1
                    selectedLiuRiText = "empty"
                    // Keeps the scroll, because onLiuRiSelectionChanged resets liuYueOffset
                    // through clearLiuRiSelection.
                    offsetValue = liuYueOffset
                } else {
                    selectedLiuRiIndex = selectedIndex
                    selectedLiuRiText = singleTimeList?.get(selectedLiuRiIndex)?.fullShowStr ?: "empty"
                }
            }

            // Redraws after a scroll or a toggle; only a click on a real item changes deeper
            // panels and reports.
            refreshSingleTimeTexts()
            if (text.isNotEmpty()) {
                onLiuRiSelectionChanged()
                notifySelectionChanged()
                // 取消选中后恢复原来的偏移
                if (selectedLiuRiIndex == -1) {
                    // Puts back the offset saved above, so a deselect does not jump the row back
                    // to its start.
                    liuYueOffset = offsetValue
                }
            }
        }
    }

    inner class LiuShiClickListener(type: Int) : SelectorClickListener(type) {
        override fun onItemSelected(view: View?, selectorType: Int, rowIndex: Int, position: Int) {
            super.onItemSelected(view, selectorType, rowIndex, position)

            val text = if (view is TextView) view.text.toString() else ""
            var offsetValue = 0

            if (text.isEmpty()) {
                if (position == 0) liuShiOffset-- else liuShiOffset++
            } else {
                // Same cell-to-index rule as the other scrolling row, using liuShiOffset.
                val selectedIndex = if (liuShiOffset != 0) liuShiOffset + position - 1 else position
                if (selectedLiuYueIndex == selectedIndex) {
                    selectedLiuYueIndex = -1
                    selectedLiuYueText = "empty"
                    offsetValue = liuShiOffset
                } else {
                    selectedLiuYueIndex = selectedIndex
                    // Resolves the text through the selected singleTimeList entry and grid cell,
                    // so both must be set; bindSelectorText matches this text to highlight the
                    // cell.
                    selectedLiuYueText = singleTimeList
                        ?.get(selectedLiuRiIndex)
                        ?.liuRiInfo
                        ?.get(selectedLiuShiIndex)
                        ?.liuShiInfo
                        ?.get(selectedLiuYueIndex)
                        ?.fullShowStr
                        ?: "empty"
                }
            }

            refreshLiuShiTexts()
            if (text.isNotEmpty()) {
                // Sets panelState to 4 or 5 and redraws the row with the new highlight.
                updateLiuShiVisibility()
                notifySelectionChanged()
                // 取消选中后恢复原来的偏移
                if (selectedLiuYueIndex == -1) {
                    liuShiOffset = offsetValue
                }
            }
        }
    }

    /**
     * Year is 0 unless both 大运 and 流年 are chosen. selectedDaYunIndex and selectedLiuShiIndex are
     * sent plus one, so 0 means none, while selectedLiuNianIndex and selectedLiuYueIndex are sent
     * as is, with -1 for none. The singleTimeList entry is sent as its own index field, 0 when
     * none.
     */
    private fun notifySelectionChanged() {
        val selectedLiuNianYear = if (selectedDaYunIndex == -1 || selectedLiuNianIndex == -1) {
            0
        } else {
            selectedLiuNianYearInt() ?: 0
        }

        var selectedLiuRiValue = 0
        if (selectedLiuRiIndex != -1) {
            selectedLiuRiValue = singleTimeList?.get(selectedLiuRiIndex)?.index ?: 0
            singleTimeList?.get(selectedLiuRiIndex)?.name
        }
        controllerDataChangedCallback?.invoke(
            panelState,
            selectedDaYunIndex + 1,
            selectedLiuNianIndex,
            selectedLiuNianYear,
            selectedLiuRiValue,
            selectedLiuShiIndex + 1,
            selectedLiuYueIndex
        )
    }


    /**
     * The markers "arrow_left" and "arrow_right" show a drawable with blank text, which is how the
     * click handlers recognise arrow cells; any other value clears the drawables and shows the
     * text.
     */
    private fun bindSelectorText(
        textView: TextView,
        value: String?,
        selectorType: Int,
        rowIndex: Int
    ) {
        when (value) {
            "arrow_left" -> {
                textView.text = ""
                ToastUtils3.setLeftDrawable(textView, arrowLeftDrawable)
            }
            "arrow_right" -> {
                textView.text = ""
                ToastUtils3.setRightDrawable(textView, arrowRightDrawable)
            }
            else -> {
                textView.setCompoundDrawables(null, null, null, null)
                textView.text = value
            }
        }

        if (selectorType == -1) return

        val tag = textView.tag
        val selectedPosition = when (selectorType) {
            dayunType -> selectedDaYunIndex
            liuNianType -> selectedLiuNianIndex
            // The scrolling rows match by text because an item changes cells as the offset moves;
            // a match sets selectedPosition to the cell's own position so the check below
            // highlights it.
            liuRiType -> {
                if (selectedLiuRiText == textView.text.toString()) {
                    (tag as Int) - 1
                }else{
                    -1
                }
            }

            // Grid highlight is per row: index 14 lights row 1, position 4, and no cell in the
            // other rows.
            liuShiType -> {
                if (selectedLiuShiIndex != -1 && selectedLiuShiIndex / LIU_RI_ITEMS_PER_ROW == rowIndex) {
                    selectedLiuShiIndex % LIU_RI_ITEMS_PER_ROW
                } else {
                    -1
                }
            }

            liuYueType -> {
                if (selectedLiuYueText == textView.text.toString()) {
                    (tag as Int) - 1
                } else {
                    -1
                }
            }

            else -> -1
        }

        // A cell is compared by its tag minus one, the same value position the listener computes.
        if (tag is Int && tag - 1 == selectedPosition) {
            textView.setBackgroundColor(selectedColor)
        } else {
            textView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**刷新大运的文本*/
    private fun refreshDaYunTexts() {
        // Writes daYunList entries 0 through 9 into cells 1 to 10 and marks the selected one,
        // indexing the list once per value cell.
        daYunList?.let { list ->
            dayunLayout?.let { layout ->
                val childCount = layout.childCount
                if (childCount <= 0) return
                for (i in 0 until childCount) {
                    val itemView = layout.getChildAt(i)
                    if (i > 0) {
                        val position = i - 1;
                        val item = list[position]
                        bindSelectorText(
                            itemView.findViewById(R.id.ItemSanHeFullSelectorTvValue),
                            item.showStrInSelector,
                            dayunType,
                            0
                        )
                    }
                }
            }
        }
    }

    /**
     * Also resets the scroll and hides the grid, since the grid shows the selected entry's
     * liuRiInfo.
     */
    private fun clearLiuRiSelection() {
        selectedLiuRiIndex = -1
        liuYueOffset = 0
        selectedLiuRiText = "empty"
        liuRiLayout?.visibility = View.GONE
    }

    /**刷新流月的文本*/
    private fun refreshSingleTimeTexts() {
        // true selects liuYueLayout and liuYueOffset in bindOffsetTexts.
        singleTimeList?.let { bindOffsetTexts(it, true) }
    }

    /**刷新流年的文本*/
    private fun refreshLiuNianYearTexts() {
        // Drops 流年 entries with blank age, sorts by year and fills cells 1 to 10;
        // selectedLiuNianYearInt repeats the filter and sort so a cell index maps to the same
        // entry. It indexes daYunList with selectedDaYunIndex, so it is called only while a 大运 is
        // selected.
        daYunList?.let { dayunList ->
            val dayun = dayunList[selectedDaYunIndex]
            dayun?.let { item ->
                item.liuNianInfo?.let { list ->
                    val filteredList = list.filter {!it.age.isNullOrEmpty()}
                    val sortedList = filteredList.sortedWith(YearComparator())
                    liuNianLayout?.let { layout ->
                        var childCount = layout.childCount
                        if (childCount <= 0) return;
                        for (i in 0 until childCount) {
                            val itemView = layout.getChildAt(i)
                            if (i > 0) {
                                val textView = itemView.findViewById<TextView>(R.id.ItemSanHeFullSelectorTvValue)
                                val text = sortedList[i-1].yearFullShowStr
                                bindSelectorText(textView, text, liuNianType, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    /** The 流年 index counts over the filtered, sorted list shown in the row. */
    private fun selectedLiuNianYearInt(): Int? {
        // Returns null when there is no 大运 data or the chosen 大运 has no liuNianInfo.
        val list = daYunList?.get(selectedDaYunIndex)?.liuNianInfo ?: return null
        return list.filter { !it.age.isNullOrEmpty() }
            .sortedWith(YearComparator())[selectedLiuNianIndex].yearInt
    }

    /**
     * compareValues orders by year, with null years, if any, sorting first.
     */
    class YearComparator : Comparator<SanHePanLiuNianInfoBean> {
        override fun compare(o1: SanHePanLiuNianInfoBean, o2: SanHePanLiuNianInfoBean): Int {
            return compareValues(o1.year, o2.year)
        }
    }

    /**左右箭头样式*/
    private val arrowLeftDrawable: Drawable? =
        ResUtils.getDrawableById(R.drawable.sanhe_controller_arrow_left)?.apply {
            // Square bounds, using minimumWidth for both sides.
            setBounds(0, 0, minimumWidth, minimumWidth)
        }

    private val arrowRightDrawable: Drawable? =
        ResUtils.getDrawableById(R.drawable.sanhe_controller_arrow_right)?.apply {
            setBounds(0, 0, minimumWidth, minimumWidth)
        }


    /**
     * Fills the ten value cells of a scrolling row from list and offset. At offset 0 it shows
     * list[0..8]; otherwise a left arrow, then list[offset..offset+7]. The last cell shows the
     * final element when the cell before it holds the second-to-last one, and a right arrow
     * otherwise. Example: with 13 items, offset 0 shows items 0–8 and an arrow; offset 4 shows an
     * arrow, items 4–11, then item 12.
     */
    private fun bindOffsetTexts(list: List<SanHeSingleTimeInfoBean>, isLiuYue: Boolean) {
        val offset: Int
        val type: Int
        val layout: LinearLayout?

        when (isLiuYue) {
            true -> {
                offset = liuYueOffset
                type = liuRiType
                layout = liuYueLayout
            }
            false -> {
                offset = liuShiOffset
                type = liuYueType
                layout = liuShiLayout
            }
        }

        layout?.let {
            // 组合显示项：可能的左箭头 + 中间数据 + 末尾数据或右箭头
            val items = mutableListOf<String?>()
            // 偏移不为0时开头为左箭头
            if (offset != 0) {
                items.add("arrow_left")
            }
            // 中间数据集
            val middleTitleItemSize = (if (offset == 0) 9 else 8)
            var j = 0;
            while (j < middleTitleItemSize) {
                items.add(list[j + offset].fullShowStr)
                j++
            }

            // 末项为倒数第二个元素时追加最后一个元素，否则添加右箭头
            if (items[items.size - 1] == list[list.size - 2].fullShowStr){
                items.add(list[list.size - 1].fullShowStr)
            }else{
                items.add("arrow_right")
            }

            val childCount = it.childCount
            if (childCount <= 0) return;

            for (i in 0 until childCount) {
                val itemView = it.getChildAt(i)
                if (i > 0) {
                    val textView = itemView.findViewById<TextView>(R.id.ItemSanHeFullSelectorTvValue)
                    val text = items[i - 1]
                    bindSelectorText(textView, text, type, 0)
                }
            }
        }
    }

    /**
     * Listeners are bound on every call, replacing the previous ones. Texts are drawn now if the
     * view is attached, and otherwise when it is attached.
     */
    fun setupDaYunData(ziWeiDaYunBean: List<SanHeDaYunBean>) {
        daYunList = ziWeiDaYunBean
        /**为各行设置点击监听*/
        bindDaYunListeners()
        /**已附加到窗口时刷新一次*/
        if (isAttachedToWindow) {
            refreshDaYunTexts()
        }
    }

    /**
     * Redraws the 大运 texts in case data was set before the view was attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshDaYunTexts()
    }

    /**
     * 大运的点击事件逻辑
     */
    private fun onDaYunSelectionChanged() {
        // Clears every deeper level first, so a new 大运 starts with no 流年; clearLiuNianSelection
        // also hides the singleTimeList row.
        clearLiuNianSelection()

        clearLiuRiSelection()
        clearLiuShiSelection()
        clearLiuYueSelection()

        // Deselecting hides the 流年 row; selecting shows and fills it.
        if (selectedDaYunIndex == -1) {
            panelState = 0
            hideLiuNianPanel()
        } else {
            panelState = 1
            liuNianLayout?.visibility = View.VISIBLE
            refreshLiuNianYearTexts()
        }
    }

    /**
     * 流年的点击事件逻辑
     */
    private fun onLiuNianSelectionChanged() {
        // Deeper levels are cleared first; the singleTimeList row appears only when the year data
        // arrives, so panelState 2 is reported before it shows.
        clearLiuRiSelection()
        clearLiuShiSelection()
        clearLiuYueSelection()
        if (selectedLiuNianIndex == -1) {
            panelState = 1
            clearLiuNianSelection()
        } else {
            panelState = 2
            selectedLiuNianYearInt()?.let { year ->
                getYearInfoDataCallback?.invoke(year) {
                    // A late reply for a year that is no longer selected is ignored.
                    if (selectedDaYunIndex == -1 || selectedLiuNianIndex == -1 || selectedLiuNianYearInt() != year) return@invoke
                    liuYueLayout?.visibility = View.VISIBLE
                    // Later lookups index this list, so the row is refreshed only after the
                    // assignment.
                    singleTimeList = it as ArrayList<SanHeSingleTimeInfoBean>?
                    refreshSingleTimeTexts()
                }
            }
        }
    }

    private fun clearLiuNianSelection() {
        selectedLiuNianIndex = -1
        liuYueLayout?.visibility = View.GONE
    }

    private fun hideLiuNianPanel() {
        liuNianLayout?.visibility = View.GONE
    }

    /**
     * 流月的点击事件逻辑
     */
    private fun onLiuRiSelectionChanged() {
        // Selecting an entry shows the grid filled from its liuRiInfo; deselecting hides it
        // through clearLiuRiSelection, which also resets liuYueOffset before the listener restores
        // it.
        clearLiuShiSelection()
        clearLiuYueSelection()
        if (selectedLiuRiIndex == -1) {
            panelState = 2
            clearLiuRiSelection()
        } else {
            panelState = 3
            // 加载流日
            liuRiLayout?.visibility = View.VISIBLE
            refreshLiuRiTexts()
        }
    }

    /**
     * Entry index maps to row index / 10 and cell 1 + index % 10; index 23 goes to row 2, cell 4.
     * Cells past the list keep their earlier text, except the case below.
     */
    private fun refreshLiuRiTexts() {
        singleTimeList?.get(selectedLiuRiIndex)?.let { single ->
            // 每行10个，第一列为标题列，超过10个则换行
            single.liuRiInfo?.forEachIndexed { index, data ->
                val indexRow = index / LIU_RI_ITEMS_PER_ROW
                val row = liuRiLayout?.getChildAt(indexRow) as ViewGroup?
                val itemView = row?.getChildAt(1 + index % LIU_RI_ITEMS_PER_ROW)
                val textView = itemView?.findViewById<TextView>(R.id.ItemSanHeFullSelectorTvValue)
                textView?.let {
                    bindSelectorText(it, data.fullShowStr, liuShiType, indexRow)
                }
                /**刷新单独的一个空格*/
                if (index == 28 && single.liuRiInfo!!.size == 29){
                    val indexRow = index / LIU_RI_ITEMS_PER_ROW
                    val row = liuRiLayout?.getChildAt(indexRow) as ViewGroup?
                    val itemView = row?.getChildAt(2 + index % LIU_RI_ITEMS_PER_ROW)
                    val textView = itemView?.findViewById<TextView>(R.id.ItemSanHeFullSelectorTvValue)
                    textView?.let {
                        bindSelectorText(it, "", liuShiType, indexRow)
                    }
                }
            }

        }
    }

    /**
     * 流日的点击事件逻辑
     */
    private fun onLiuShiSelectionChanged() {
        // Clearing the last row's selection also resets liuShiOffset, so a newly chosen grid cell
        // shows its liuShiInfo from the start.
        clearLiuYueSelection()
        if (selectedLiuShiIndex == -1) {
            panelState = 3
            clearLiuShiSelection()
        } else {
            panelState = 4
            liuShiLayout?.visibility = View.VISIBLE
            refreshLiuShiTexts()
        }
    }

    private fun clearLiuShiSelection() {
        selectedLiuShiIndex = -1
        liuShiLayout?.visibility = View.GONE
    }

    /**
     * Resets the last row's selection and scroll; hiding the row is left to clearLiuShiSelection.
     */
    private fun clearLiuYueSelection() {
        selectedLiuYueIndex = -1
        selectedLiuYueText = "empty"
        liuShiOffset = 0
    }

    /**
     * Needs both selectedLiuRiIndex and selectedLiuShiIndex set, and draws liuShiLayout at
     * liuShiOffset.
     */
    private fun refreshLiuShiTexts() {
        singleTimeList?.get(selectedLiuRiIndex)?.let { single ->
            single.liuRiInfo?.get(selectedLiuShiIndex)?.let { liuri ->
                liuri.liuShiInfo?.let { list ->
                    bindOffsetTexts(list, false)
                }
            }
        }
    }

    private companion object {
        // 行列数
        private const val LIU_RI_ROW_COUNT = 3
        /**
         * Ten value cells per grid row, matching the ten non-title cells that fillRow creates.
         */
        private const val LIU_RI_ITEMS_PER_ROW = 10
    }
}
