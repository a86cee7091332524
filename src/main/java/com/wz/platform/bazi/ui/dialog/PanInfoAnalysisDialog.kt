/*
 * Shows a centered popup for reading interpretations: either a list of titles or the detail text
 * of one chosen entry. When there are several entries, tapping a title stores that entry in
 * selectedItem and switches to the detail view, and the back button returns to the list. The
 * Compose content observes selectedItem, so it redraws whenever a new entry is chosen. renderViews
 * must run from onCreate, after the popup's layout exists, because it binds the views, attaches
 * the adapter and Compose view, and then picks the starting view from the size of analysisData.
 */
package com.wz.platform.bazi.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.runtime.livedata.observeAsState
import com.lxj.xpopup.XPopup
import app.core.StringUtils3
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.CommonTitleAndDecListBean
import com.wz.platform.bazi.bean.PaiPanShenShaAnalysisSingleBean
import com.wz.platform.bazi.databinding.DialogPanInfoAnalysisBinding

/**
 * 排盘结果神煞解读
 */
class PanInfoAnalysisDialog(
	context: Context,
	private val analysisData: List<PaiPanShenShaAnalysisSingleBean>
): CenterPopupView(context) {
	
	/**
	 * The selected entry, or null when none is chosen; showDetailView reads its title and the
	 * Compose list observes it.
	 */
	private val selectedItem = MutableLiveData<PaiPanShenShaAnalysisSingleBean?>()
	
	@Composable
	private fun renderAnalysisItem(
		modifier: Modifier,
		bean: CommonTitleAndDecListBean
	) {
		Column(
			modifier        = modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// 标题
			Text(
				modifier = Modifier.padding(top = 5.dp),
				text = bean.title ?: "",
				color = colorResource(com.wz.platform.base.R.color.base_theme_color_paid),
				fontSize = 16.sp,
				fontWeight = FontWeight.Bold)
			
			// Joins the entry's description lines with StringUtils3.joinLines and shows them under
			// the bold title.
			Text(
				modifier = Modifier.padding(top = 6.dp),
				text = StringUtils3.joinLines(bean.dec),
				color = colorResource(com.wz.platform.base.R.color.black),
				fontSize = 15.sp,
				lineHeight = 21.sp)
		}
	}
	
	@Composable
	private fun renderAnalysisList(
		modifier: Modifier
	) {
		// Starts as null, so the placeholder text shows until something sets selectedItem; each
		// later change redraws this column.
		val bean = selectedItem.observeAsState().value
		
		Column(
			modifier = modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp)
				.verticalScroll(rememberScrollState()),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// A null entry shows the placeholder text instead of descriptions; this is what the
			// user sees when analysisData is empty.
			if (null != bean) {
				bean.dec.forEach { item ->
					renderAnalysisItem(modifier = Modifier.fillMaxWidth(), item)
				}
			} else {
				Text(
					modifier = Modifier,
					text = stringResource(R.string.pan_info_analysis_dialog_empty_analysis),
					color = colorResource(com.wz.platform.base.R.color.black),
					fontSize = 15.sp)
			}
		}
	}
	
	/**
	 * Backs the adapter, with the same order as analysisData; it is filled only when there are two
	 * or more entries.
	 */
	private val titleList = ArrayList<String>()
	
	private var shenShaAdapter: ShenShaListAdapter? = null
	
	private lateinit var binding: DialogPanInfoAnalysisBinding
	
	private lateinit var composeView: ComposeView
	
	override fun getImplLayoutId(): Int = R.layout.dialog_pan_info_analysis
	
	private fun setupAdapter() {
		shenShaAdapter = ShenShaListAdapter()
		binding.shenList.adapter = shenShaAdapter
	}
	
	private fun showDetailView() {
		binding.shenList.visibility = View.GONE
		binding.contentLayout.visibility = View.VISIBLE
		// The back button appears only when there is a list to return to; with zero or one entry
		// it keeps its layout visibility.
		if (analysisData.size > 1) {
			binding.backImage.visibility = View.VISIBLE
		}
		
		// With no selection the title is set to null.
		binding.titleText.text = selectedItem.value?.title
	}
	
	private fun showListView() {
		binding.titleText.setText(R.string.pan_info_analysis_dialog_go_analysis_title)
		binding.shenList.visibility = View.VISIBLE
		binding.contentLayout.visibility = View.GONE
		
		if (analysisData.size > 1) {
			binding.backImage.visibility = View.GONE
		}
	}
	
	private fun renderViews() {
		// popupImplView is the inflated layout from getImplLayoutId, so this binding is only valid
		// once super.onCreate has run.
		binding = DialogPanInfoAnalysisBinding.bind(popupImplView)
		
		// 设置列表适配器
		setupAdapter()
		// 点击事件
		binding.closeImage.setOnClickListener { dismiss() }
		binding.backImage.setOnClickListener { showListView() }
		
		// 解读内容显示
		composeView = ComposeView(context)
		composeView.setContent {
			renderAnalysisList(Modifier.fillMaxSize())
		}
		// The Compose content fills contentLayout, which showDetailView and showListView show and
		// hide.
		binding.contentLayout.addView(composeView, ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT))
		
		// For example, 0 entries opens the detail view with the placeholder text, 1 entry opens
		// its details directly, and 3 entries open a list of 3 titles.
		when {
			analysisData.isEmpty() -> {
				selectedItem.value = null
				showDetailView()
			}
			analysisData.size == 1 -> {
				selectedItem.value = analysisData[0]
				showDetailView()
			}
			else -> {
				showListView()
				
				titleList.addAll(analysisData.map { it.title })
				// The adapter was attached while titleList was still empty, so it must be told
				// that the data has changed.
				shenShaAdapter?.notifyDataSetChanged()
			}
		}
	}
	
	override fun onCreate() {
		super.onCreate()
		renderViews()
	}
	
	fun showPopup() {
		// Each call builds a new XPopup that uses this view as its custom content.
		XPopup.Builder(context)
			.isDestroyOnDismiss(true)
			.asCustom(this)
			.show()
	}
	
	inner class ShenShaItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
		val titleView: TextView = itemView.findViewById(R.id.ItemPanInfoAnalysisTvValue)
	}
	
	inner class ShenShaListAdapter: RecyclerView.Adapter<ShenShaItemViewHolder>() {
		
		private val inflater = LayoutInflater.from(context)
		
		override fun onBindViewHolder(holder: ShenShaItemViewHolder, position: Int) {
			holder.titleView.text = titleList[position]
			holder.itemView.setOnClickListener {
				// The position indexes analysisData directly, which relies on titleList keeping
				// the same order.
				selectedItem.value = analysisData[position]
				showDetailView()
			}
		}

		/**
		 * Stays 0 unless the multi-entry branch has filled titleList.
		 */
		override fun getItemCount(): Int = titleList.size

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShenShaItemViewHolder {
			val root = inflater.inflate(R.layout.item_pan_info_analysis_shen_list, parent, false)
			return ShenShaItemViewHolder(root)
		}
	}
}
