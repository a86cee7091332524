/*
 * Shows a pairing analysis screen for two contact archives. onLazyInit reads both archives and a
 * relation id from the fragment arguments and asks the view model for the result. ComposeContent
 * draws a title bar, the two archive cards, and two titled sections built from the view model's
 * result LiveData. The lateinit archive fields are shared by both methods, so they must be
 * assigned before the content composes. Until a result arrives, only the cards and spacers appear;
 * each later emission recomposes the sections.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.core.ContactArchiveCard
import core.TitleBar
import androidx.compose.runtime.livedata.observeAsState
import app.core.ResourceUtils
import app.core.TitleBanner
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.ziwei.R as ZiWeiR
import com.wz.platform.ziwei.viewmodel.ZiWeiHePanAnalysisViewModel
import oms.mmc.R as MmcR

class ZiWeiHePanAnalysisFragment : BaseLoadingComposeFragment() {

    /**
     * Scoped to this fragment by the viewModels delegate, so it outlives configuration changes and
     * keeps any result already loaded.
     */
    private val viewModel by viewModels<ZiWeiHePanAnalysisViewModel>()
    /**
     * Assigned in onLazyInit; reading either field from the composable before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var archive1: ContactArchive
    private lateinit var archive2: ContactArchive

    @Composable
    override fun ComposeContent() {

        val bundle = arguments
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With no initial value, observeAsState yields null until the LiveData holds a value,
            // so every access below is null-safe.
            val resultState = viewModel.resultLiveData.observeAsState().value
            TitleBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(ZiWeiR.string.ziwei_hepan_analysis),
                isCenter = true,
                textColor = ResourceUtils.getColor(MmcR.color.oms_mmc_white),
            )


            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // These reads depend on onLazyInit having already run.
                ContactArchiveCard(archive1)
                Box(modifier = Modifier.height(15.dp))
                ContactArchiveCard(archive2)

                Box(modifier = Modifier.height(25.dp))
                // A missing result passes through as null.
                val geXingTeDian = resultState?.data?.geXingTeDian
                // The banner is drawn only when the section exists, but the spacers around it are
                // unconditional, so an empty result still leaves 25dp plus 15dp of blank space.
                geXingTeDian?.let { TitleBanner(it.title) }
                Box(modifier = Modifier.height(15.dp))
                // The white card appears only when the description list is non-null; an empty list
                // still draws the card, showing just its 20dp top padding.
                geXingTeDian?.dec?.let { decList ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 0.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {

                            // The card has no bottom padding, so each text's 20dp bottom padding
                            // both separates items and, on the last item, forms the card's bottom
                            // margin.
                            decList.forEach { item ->
                                Text(
                                    text = item.title,
                                    color = Color.Black,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                Text(
                                    text = item.dec,
                                    modifier = Modifier.padding(top = 10.dp, bottom = 20.dp),
                                    color = colorResource(id = R.color.base_color_333),
                                    fontSize = 15.sp,
                                )
                            }
                        }
                    }
                }

                Box(modifier = Modifier.height(25.dp))
                // Same layout as the first section, except each item's description is a sequence
                // of pieces rather than a single string.
                val huDongFenXi = resultState?.data?.huDongFenXi
                huDongFenXi?.let { TitleBanner(it.title) }
                Box(modifier = Modifier.height(15.dp))
                huDongFenXi?.dec?.let { decList ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 0.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {

                            decList.forEach { item ->
                                Text(
                                    text = item.title,
                                    color = Color.Black,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                // Pieces are concatenated with no separator, so ["A.", "B."] shows
                                // as "A.B."; any spacing must already be in the pieces.
                                Text(
                                    text = item.dec.joinToString(""),
                                    modifier = Modifier.padding(top = 10.dp, bottom = 20.dp),
                                    color = colorResource(id = R.color.base_color_333),
                                    fontSize = 15.sp,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The non-null cast means a missing key or absent arguments makes this line throw instead
        // of leaving the field unset.
        archive1 = arguments?.getSerializable("archive1") as ContactArchive
        archive2 = arguments?.getSerializable("archive2") as ContactArchive
        // getInt returns 0 for a missing key, and the safe call gives null only when there are no
        // arguments; either way the request below receives 0.
        val relationID = arguments?.getInt("relationID")
        // The response is not returned here; it arrives through resultLiveData, which
        // ComposeContent observes.
        viewModel.requestHePan(
            archive1,
            archive2,
            relationID ?: 0,
        )
    }
}
