/*
 * Shows a paged introduction popup in which a ViewPager2 pages through nine image-and-text pairs
 * that an inner adapter builds from two parallel resource arrays. When a page is selected, the
 * page-change callback switches the done button's clickability and label, swaps the indicator
 * images and logs the page number. The done, close and last-page action buttons each log a label
 * and dismiss the popup. showDialog builds the dialog and calls toggle to show it, after which
 * onCreate binds the layout and may jump to the start page.
 */
package oms.mmc.fu.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.core.CenterPopupView
import app.core.ApplicationRegistry
import app.core.DeviceInfo2
import app.core.ResourceUtils
import com.lxj.xpopup.XPopup
import oms.mmc.fu.R
import oms.mmc.fu.databinding.FyLayoutDialogIntroductionsBinding
import oms.mmc.fu.databinding.FyLayoutItemIntroductionsBinding

class IntroductionDialog(context: Context, private val startIndex: Int, private val callback: (() -> Unit)?) : CenterPopupView(context) {
    /**
     * drawableIds and textIds are read at the same position, so both must keep the same length and
     * matching order. The adapter counts drawableIds, while the page callback and the indicator
     * loop use textIds.
     */
    private val drawableIds = intArrayOf(
        R.drawable.fy_intro_dialog_1,
        R.drawable.fy_intro_dialog_2,
        R.drawable.fy_intro_dialog_5,
        R.drawable.fy_intro_dialog_8,
        R.drawable.fy_intro_dialog_3,
        R.drawable.fy_intro_dialog_7,
        R.drawable.fy_intro_dialog_9,
        R.drawable.fy_intro_dialog_6,
        R.drawable.fy_intro_dialog_4
    )
    private val textIds = intArrayOf(
        R.string.introdiction_dialog_text1,
        R.string.introdiction_dialog_text2,
        R.string.introdiction_dialog_text3,
        R.string.introdiction_dialog_text7,
        R.string.introdiction_dialog_text8,
        R.string.introdiction_dialog_text9,
        R.string.introdiction_dialog_text10,
        R.string.introdiction_dialog_text5,
        R.string.introdiction_dialog_text6
    )

    override fun onCreate() {
        super.onCreate()

        val binding = FyLayoutDialogIntroductionsBinding.bind(popupImplView)

        binding.viewPager.adapter = IntroductionAdapter()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the final page, position 8 of 9, makes the done button clickable and gives
                // it the second label. Every earlier page turns clicks off and shows the first
                // label.
                if ((textIds.size - 1) == position) {
                    binding.doneButton.isClickable = true
                    binding.doneButton.setText(R.string.done2)
                } else {
                    binding.doneButton.isClickable = false
                    binding.doneButton.setText(R.string.done1)
                }
                // Highlight the indicator dot of the selected page
                for (i in textIds.indices) {
                    // indicatorLayout needs at least as many ImageView children as textIds has
                    // entries, because each index is fetched and cast to ImageView.
                    if (i == position) {
                        (binding.indicatorLayout.getChildAt(i) as ImageView).setImageResource(R.drawable.fy_introductions_putong)
                    } else {
                        (binding.indicatorLayout.getChildAt(i) as ImageView).setImageResource(R.drawable.fy_introductions_mei)
                    }
                }

                // The page number in the label is position plus one, so position 0 logs page 1.
                DeviceInfo2.onEvent(context, "dade_explain", "第" + (position + 1) + "页")
            }
        })
        binding.doneButton.setOnClickListener { v: View? ->
            logEvent("我已了解")
            dismiss()
        }
        binding.closeButton.setOnClickListener { v: View? ->
            logEvent("关闭")
            dismiss()
        }
        // The callback is registered above before this jump, so moving to the start page also
        // updates the button and the indicators. A start index of 0 or less, or one past the last
        // page (such as 9 with nine pages), is ignored and leaves page 0 showing.
        if (startIndex > 0) {
            if (startIndex < drawableIds.size) {
                binding.viewPager.setCurrentItem(startIndex, true)
            }
        }
    }

    /**
     * Uses the same event key as the page callback but takes its context from ApplicationRegistry
     * instead of the dialog.
     */
    private fun logEvent(label: String) {
        DeviceInfo2.onEvent(ApplicationRegistry.getInstance().getContext(), "dade_explain", label)
    }

    override fun toggle() {
        // The popup is shown through the builder chain, closing only by its own buttons, before this dialog is
        // attached.
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.fy_layout_dialog_introductions
    }

    inner class IntroductionAdapter : RecyclerView.Adapter<IntroductionAdapter.ItemHolder>() {
        inner class ItemHolder(val binding: FyLayoutItemIntroductionsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(FyLayoutItemIntroductionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Each bind sets a new click listener on go2017, which replaces any listener left from a
         * recycled holder.
         */
        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.binding.imageView.setImageResource(drawableIds[position])
            holder.binding.textView.setText(ResourceUtils.getString(textIds[position]))
            // Only the last page shows the button
            holder.binding.go2017.visibility =
                if (position == drawableIds.size - 1) View.VISIBLE else View.GONE
            holder.binding.go2017.setOnClickListener { v: View? ->
                logEvent("前往请符")
                // The callback is optional and runs before the popup is dismissed.
                if (callback != null) callback.invoke()
                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return drawableIds.size
        }
    }

    companion object {
        /**
         * With JvmStatic, Java callers can invoke showDialog on the class directly. selectedPage
         * becomes startIndex.
         */
        @JvmStatic
        fun showDialog(context: Context, selectedPage: Int, callback: (() -> Unit)?) {
            IntroductionDialog(context, selectedPage, callback).toggle()
        }
    }
}
