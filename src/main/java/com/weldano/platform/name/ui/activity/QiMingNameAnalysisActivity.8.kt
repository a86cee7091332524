package com.weldano.platform.name.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.core.FavoriteNameManager
import com.weldano.platform.name.bean.ShengXiaoData
import com.weldano.platform.name.ui.dialog.QiMingWuGeIntroduceDialog
import com.weldano.platform.name.viewmodel.QiMingViewModel
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.name.R

class QiMingNameAnalysisActivity : BaseWzComposeActivity() {
    private lateinit var familyName: String
    private lateinit var givenName: String
    private var birthTime: Long = 0
    private lateinit var gender: String

    private val viewModel: QiMingViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val analysisData by viewModel.analysisLiveData.observeAsState()
        val coroutineScope = rememberCoroutineScope()
        // The page count comes from getCount and must match the three pages handled below and the
        // tab titles.
        val pagerState = rememberPagerState {
            getCount()
        }
        val themeColor = colorResource(R.color.qiming_module_theme_color)
        // The favorite state is read once per composition from the combined family and given name;
        // later changes come only through onLabelChange.
        var isFavoriteNameState by remember {
            val isFavorite = FavoriteNameManager.getInstance().isFavorite(familyName + givenName)
            mutableStateOf(isFavorite)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(R.color.qiming_module_page_bg)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            favoriteButton(isFavoriteNameState, onClick = {
                updateFavoriteLabel(isFavoriteNameState, onLabelChange = {
                    isFavoriteNameState = it
                })
            })
            // The common info header appears only after the analysis has character form data with
            // common info.
            analysisData?.ziXing?.commonInfo?.let {
                showCommonInfo(it)
            }

            TabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = Color.White,
                contentColor = themeColor,
                indicator = { tabPositions ->
                    TabIndicator(tabPositions, pagerState, themeColor)
                },
                divider = {},
                tabs = {
                    TabRowContent(pagerState, coroutineScope)
                }
            )

            HorizontalPager(
                state = pagerState, modifier = Modifier
                    .fillMaxSize()
                    .background(color = colorResource(com.wz.platform.base.R.color.base_color_f5))
            ) { page ->
                when (page) {
                    // Each page gets possibly null data while the analysis is still loading; pages
                    // past 2 render nothing.
                    0 ->  showSanCaiData(analysisData?.sanCai)
                    1 ->  showZiXingData(analysisData?.ziXing)
                    2 ->  showShengXiao(analysisData?.shengXiao)
                }
            }
        }
    }

    @Composable
    private fun showShengXiao(data: ShengXiaoData?) {
        // Null zodiac data shows the empty state instead of content.
        if (data == null) {
            showEmptyState()
            return
        }
        showScrollableColumn(content = {
            ShengXiaoContent(data, this)
        })
    }

    @Composable
    private fun showStarBar(value: Float) {
        // The star is square, as tall as its parent, so several stars sit in a row of fixed
        // height.
        Box(modifier = Modifier
            .fillMaxHeight()
            .aspectRatio(1f)) {
            Image(
                painter = painterResource(id = R.drawable.name_score_bar_star_empty),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            // At zero or below only the empty star shows; at 1 or above the full star is drawn
            // without a clip.
            if (value > 0f) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .drawWithContent {
                            // Only the left part of the full star, as wide as the fraction, is drawn
                            if (value < 1f) {
                                val clipWidth = size.width * value
                                val clipHeight = size.height
                                drawContext.let { ctx ->
                                    val previous = ctx.size
                                    // The save and the restore in finally must stay paired, so the
                                    // clip never leaks into later drawing, even if drawContent
                                    // throws.
                                    ctx.canvas.save()
                                    try {
                                        // Clips to the left fraction of the star, e.g. value 0.4
                                        // on a 50px-wide box keeps 20px of the full star over the
                                        // empty one.
                                        ctx.transform.clipRect(0f, 0f, clipWidth, clipHeight, ClipOp.Intersect)
                                        drawContent()
                                    } finally {
                                        ctx.canvas.restore()
                                        // The draw context size is put back as well, since
                                        // clipping and drawing run on the shared context for this
                                        // node.
                                        ctx.size = previous
                                    }
                                }
                            } else {
                                drawContent()
                            }
                        }
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.name_score_bar_star_full),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to an empty name, a birth time of 0 and the gender "male", so
        // the lateinit fields are set before ComposeContent reads them.
        familyName = intent.getStringExtra("extra_family_name") ?: ""
        givenName = intent.getStringExtra("extra_given_name") ?: ""
        birthTime = intent.getLongExtra("extra_birthday", 0)
        gender = intent.getStringExtra("extra_gender") ?: "male"

        // The loading indicator stays up until the request's callback runs dismissLoading.
        showLoading()
        viewModel.requestNameAnalysis(birthTime, gender, familyName, givenName) {
            dismissLoading()
        }
    }

    private fun showWuGeIntroduce() {
        QiMingWuGeIntroduceDialog(this).showDialog()
    }

    override fun usesInsetPadding(): Boolean = true

    companion object {
        fun tabTitles(): List<Int> = tabTitleList()
    }
}
