/*
 * Shows a three-column grid of tappable title cards built from the activity-scoped view model's
 * shenShaAnalysis value, choosing its shiShen or shenSha list by the isShiShen flag read from the
 * fragment arguments in onCreate. Tapping a card opens PanInfoAnalysisDialog for that single item.
 */
package com.wz.platform.bazi.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import app.core.observeAsValue
import app.core.clickableWithoutRipple
import com.wz.platform.base.R
import com.wz.platform.bazi.bean.PaiPanShenShaAnalysisSingleBean
import com.wz.platform.bazi.ui.dialog.PanInfoAnalysisDialog
import com.wz.platform.bazi.viewmodel.BaZiPanGanZhiRelationViewModel
import java.util.Collections
import oms.mmc.compose.fast.base.BaseComposeFragment

class BaZiPanShenShaAnalysisFragment : BaseComposeFragment() {
	/**
	 * Scoped to the activity, so the analysis data is shared with any other fragment of that
	 * activity using the same view model.
	 */
	private val viewModel by activityViewModels<BaZiPanGanZhiRelationViewModel>()
	// 是否显示十神，默认是显示十神
	private var isShiShen = true

	@Composable
	override fun ComposeContent() {
		Box(
			modifier = Modifier
				.fillMaxSize()
				.background(colorResource(id = R.color.base_color_f5))
				.padding(start = 6.dp, top = 12.dp, end = 6.dp, bottom = 12.dp),
			contentAlignment = Alignment.TopStart
		) {
			// Nothing is drawn inside the box while the observed value is null.
			viewModel.shenShaAnalysis.observeAsValue()?.apply {
				// isShiShen is a plain field, not Compose state, so changing it later does not by
				// itself recompose this choice.
				val list = if (isShiShen) shiShen else shenSha
				LazyVerticalGrid(
					columns = GridCells.Fixed(3),
					modifier = Modifier
						.fillMaxWidth()
						.fillMaxHeight()
				) {
					// Cells are looked up by index; an empty list gives an empty grid.
					items(list.size) { index ->
						list[index].run {
							Box(
								modifier = Modifier
									.fillMaxWidth()
									.padding(start = 5.dp, end = 5.dp, bottom = 12.dp)
									.height(40.dp)
									.background(
										colorResource(R.color.white),
										shape = RoundedCornerShape(6.dp)
									)
									.clickableWithoutRipple {
										// Here this is the list item from run, so the dialog gets
										// the tapped bean.
										showDialog(this)
									},
								contentAlignment = Alignment.Center
							) {
								Text(
									title,
									modifier = Modifier,
									color = colorResource(id = R.color.black),
									fontSize = 15.sp,
								)
							}
						}
					}
				}
			}
		}
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// With no arguments bundle at all, the flag stays true.
		isShiShen = arguments?.getBoolean("isShiShen") ?: true
	}


	private fun showDialog(item: PaiPanShenShaAnalysisSingleBean) {
		// The dialog takes a list, so the one item is wrapped in an immutable single-element list.
		val list = Collections.singletonList(item)
		val dialog = PanInfoAnalysisDialog(_mActivity, list)
		dialog.show()
	}
}
