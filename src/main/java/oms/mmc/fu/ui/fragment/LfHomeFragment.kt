/*
 * Builds a Compose screen with a top bar, a three-column grid of talisman categories, and a
 * three-column grid of talismans drawn on desk images. All data comes from a fragment-scoped
 * LfHomeViewModel. refreshAmuletListData asks it to load a category. When a load bumps the
 * last-refresh time, the screen recomposes, copies the selected category id from the view model
 * and redraws both grids. Arguments read in onCreate control the back button, the first category
 * loaded, and whether a talisman detail opens after the first load.
 */
package oms.mmc.fu.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import oms.mmc.fu.bean.AmuletListSingleBean
import oms.mmc.fu.bean.AmuletListTypeBean
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.bumptech.glide.integration.compose.GlideImage
import app.core.clickableWithoutRipple
import oms.mmc.fu.R
import oms.mmc.fu.utils.LfIntentHelper
import oms.mmc.fu.viewmodel.LfHomeViewModel

/**
 * The plain fields below are not Compose state, so changing them alone redraws nothing;
 * ComposeContent reads them only when something else recomposes it.
 */
class LfHomeFragment : LfBaseComposeFragment() {

    /**
     * Comes from the isShowBackBtn argument and defaults to true; when false, the back icon is
     * hidden and tapping its row does nothing.
     */
    private var showBackButton: Boolean = true
    /**
     * Comes from extra_category_id and is empty when absent; it seeds the selected id and is
     * passed to the first load.
     */
    private var initialCategoryId: String = ""
    /**
     * Raised before every load and cleared by the next ComposeContent pass, which replaces the
     * local selected id with the view model's selected category.
     */
    private var forceCategorySync: Boolean = false
    /**
     * viewModels() scopes the view model to this fragment and creates it on first access through
     * amuletViewModel.
     */
    private val viewModelLazy: Lazy<LfHomeViewModel> = viewModels()

    private val amuletViewModel: LfHomeViewModel
        get() = viewModelLazy.value


    /**
     * Places the desk at the bottom and overlays a square talisman image, inset 20dp at each side
     * and 15dp from the bottom; a null or empty imageUrl leaves an empty square of the same size,
     * so the cell layout stays the same.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun BoxScope.AmuletDeskAndFuImageView(
        index: Int,
        imageUrl: String? = null,
    ) {
        // The grid has three columns, so index % 3 is the column: index 4 gives 1 (middle desk)
        // and index 5 gives 2 (right desk).
        val tableImageRes = when (index % 3) {
            0 -> R.drawable.amulet_list_table_left
            1 -> R.drawable.amulet_list_table_middle
            else -> R.drawable.amulet_list_table_right
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(tableImageRes),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.FillWidth,
            )
            // aspectRatio(1.0f) comes after the padding, so the picture is exactly as tall as its
            // padded width and stays square at any cell width.
            val contentModifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 15.dp)
                .aspectRatio(1.0f)
            if (imageUrl?.isNotEmpty() == true) {
                GlideImage(
                    model = imageUrl,
                    contentDescription = "",
                    modifier = contentModifier,
                    contentScale = ContentScale.FillBounds,
                )
            } else {
                Spacer(
                    modifier = contentModifier
                )
            }
        }
    }

    @Composable
    private fun ColumnScope.AmuletTypeListView() {
        // Draws nothing until the view model holds a selected type whose list is non-null.
        val listResp = amuletViewModel.getSelectedType().value ?: return
        val list = listResp.list ?: return
        val categoryId = amuletViewModel.getSelectedType().value?.categoryId ?: ""
        // Keyed on the category id, so each category change creates a new Animatable at 600px
        // down, and the LaunchedEffect with the same key slides it up over 300ms with ease-out.
        val translationY = remember(categoryId) {
            Animatable(600f)
        }
        LaunchedEffect(categoryId) {
            translationY.animateTo(1f, animationSpec = tween(300, easing = EaseOut))
        }
        // weight(1.0f) gives this grid whatever height the column has left after the top bar and
        // the 274dp category grid.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f)
                .graphicsLayer(translationY = translationY.value),
            content = {
                amuletTypeListItems(list)
            }
        )
    }

    @Composable
    private fun ColumnScope.AmuletTypeSelectView(currentTypeId: String, selectCallback: (String) -> Unit) {
        // Draws nothing until the type list has loaded.
        val typeList = amuletViewModel.getTypeList().value ?: return
        // One infinite transition swings between -15 and 15 degrees, taking 1300ms each way in
        // reverse mode; its State goes to the items, and only the selected cell uses it.
        val rotate = rememberInfiniteTransition("menuRotate").animateFloat(
            initialValue = -15f,
            targetValue = 15f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1300, easing = LinearEasing), repeatMode = RepeatMode.Reverse), label = ""
        )
        // The grid is 274dp high with 20dp padding, which leaves 234dp; that fits three rows of
        // 78dp cells, and any further rows scroll.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .fillMaxWidth()
                .height(274.dp)
                .paint(painterResource(R.drawable.fy_dade_top_background), contentScale = ContentScale.FillBounds)
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
            content = {
                amuletTypeSelectItems(typeList, 78, currentTypeId, selectCallback, rotate)
            }
        )
    }

    /** One cell a talisman: its desk and picture; a tap opens its detail and reloads on return. */
    private fun LazyGridScope.amuletTypeListItems(list: List<AmuletListSingleBean>) {
        // The index is passed on to pick the desk image; taps request a result, so the list
        // reloads when the detail reports RESULT_OK.
        itemsIndexed(list) { index, bean ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.8f)
                    .clickableWithoutRipple { goAmuletDetail(bean.id, true) }
            ) {
                AmuletDeskAndFuImageView(index, bean.thumb)
            }
        }
    }

    /** One cell a category, itemHeight dp high; the selected one swings by the shared rotation. */
    private fun LazyGridScope.amuletTypeSelectItems(
        typeList: List<AmuletListTypeBean>,
        itemHeight: Int,
        currentTypeId: String,
        selectCallback: (String) -> Unit,
        rotate: State<Float>
    ) {
        items(typeList) { type ->
            val selected = type.categoryId == currentTypeId
            // The rotation is applied in the graphics layer, so the swinging cell does not push
            // its neighbours around the grid.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight.dp)
                    .graphicsLayer(rotationZ = if (selected) rotate.value else 0f)
                    .clickableWithoutRipple { selectCallback(type.categoryId) },
                contentAlignment = Alignment.Center
            ) {
                // The selected category's text gets its own tint, and every other category is
                // white.
                Text(text = type.categoryName, color = if (selected) Color(0xFFFFE39B) else Color.White)
            }
        }
    }

    @Composable
    private fun TopBarView() {
        // The background image sets the bar's height; the back and title row sits at the start and
        // the menu button at the end, both vertically centred.
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(R.drawable.fy_top_backgroudn),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // The whole row, title included, is the tap target, and it finishes the host activity
            // only when showBackButton is true.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickableWithoutRipple {
                        if (showBackButton) {
                            _mActivity.finish()
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showBackButton) {
                    Image(
                        painter = painterResource(R.drawable.fy_top_back_normal),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 15.dp),
                    )
                }
                Image(
                    painter = painterResource(R.drawable.fy_dade_title,),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 10.dp),
                )
            }
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 15.dp)
                    .clickableWithoutRipple {
                        // Opens the mine page through LfIntentHelper.
                        openIntentHelper()
                    }
            ) {
                Image(
                    painter = painterResource(R.drawable.fy_dade_top_menu2,),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 10.dp),
                )
            }
        }
    }

    /**
     * Request code is 1 when needResult is true and -1 otherwise; on RESULT_OK the list reloads
     * with an empty category id rather than initialCategoryId.
     */
    fun goAmuletDetail(amuletId: String, needResult: Boolean = false) {
        val requestCode = if (needResult) 1 else -1
        LfIntentHelper.goLfDetailBySource(_mActivity, amuletId, requestCode) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                refreshAmuletListData(useInitialCategory = false)
            }
        }
    }


    private fun openIntentHelper() {
        LfIntentHelper.goLfMine(_mActivity)
    }

    /**
     * Shows loading, raises forceCategorySync, then asks the view model to load; its callback
     * hides loading before running finishCallback, so finishCallback always follows the view
     * model's callback.
     */
    private fun refreshAmuletListData(useInitialCategory: Boolean = true, finishCallback: (() -> Unit)? = null) {
        showLoading()
        // With useInitialCategory false an empty id is sent, as happens after a detail returns
        // RESULT_OK.
        val categoryId = if (useInitialCategory) initialCategoryId else ""
        forceCategorySync = true
        amuletViewModel.getAmuletListData(categoryId) {
            dismissLoading()
            finishCallback?.invoke()
        }
    }

    @Composable
    override fun ComposeContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .paint(painterResource(R.drawable.fy_dade_background), contentScale = ContentScale.FillBounds),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopBarView()

            // Remembered across recompositions and seeded from initialCategoryId; when that is
            // empty, the check below fills it from the view model.
            var currentSelectedTypeId by remember {
                mutableStateOf(initialCategoryId)
            }
            // The observed value is unused; reading it makes this composable recompose whenever
            // the list reloads, so the sync check below runs again after each load.
            amuletViewModel.getLastRefreshTime().observeAsState().value
            //  如果之前没有获取到 category 信息，进行一下同步
            if (currentSelectedTypeId.isEmpty() || forceCategorySync) {
                // Takes the selected type's id, or empty if there is none yet, then clears the
                // flag so later taps are not overwritten until the next load.
                currentSelectedTypeId = amuletViewModel.getSelectedType().value?.categoryId ?: ""
                forceCategorySync = false
            }
            // A tap updates the local id at once for the highlight and tells the view model, whose
            // selected type drives the talisman grid below.
            AmuletTypeSelectView(currentSelectedTypeId) { selectCategoryId ->
                currentSelectedTypeId = selectCategoryId
                amuletViewModel.selectType(selectCategoryId)
            }
            AmuletTypeListView()
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // Loads the initial category first, so the optional detail opens only after the load's
        // callback.
        refreshAmuletListData {
            //  参数中带有护符 id 时直接打开对应详情
            val id = arguments?.getString("extra_amulet_id") ?: ""
            if (id.isNotEmpty()) {
                goAmuletDetail(id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are missing, the defaults remain: the back button shows and the category
        // id is empty.
        showBackButton = arguments?.getBoolean("isShowBackBtn", true) ?: true
        initialCategoryId = arguments?.getString("extra_category_id") ?: ""
    }

    /** One grid cell's table and talisman image, by its index in the grid. */
    @Composable
    fun invokeAmuletDeskAndFuImageView(scope: BoxScope, index: Int) = with(scope) { AmuletDeskAndFuImageView(index) }
}
