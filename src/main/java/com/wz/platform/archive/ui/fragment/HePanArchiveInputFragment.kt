/*
 * Provides an abstract Compose screen for pairing two contact archives. The user picks a person A
 * and a person B, chooses one of four relations and one of three chart types, and confirms; a list
 * of earlier relation archives appears below. Picked persons are held in view-model LiveData,
 * while the chosen relation and type sit in remembered Compose state until the confirm button
 * pushes them into the view model and submits. A successful submit passes its result to the
 * subclass's confirmRelation. Opening the archive list or submitting sets a flag, so the next
 * onResume reloads the relation list.
 */
package com.wz.platform.archive.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.archive.viewmodel.HePanArchiveInputViewModel
import com.wz.platform.base.R as BaseR
import com.wz.platform.base.ext.getFontFamily
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import app.core.ArchiveListItemView
import app.core.ResourceUtils
import core.TitleBar
import app.core.clickableWithoutRipple
import app.core.observeAsValue

/**
 * Subclasses must implement confirmRelation and may override the title, confirm text, archive
 * type, list filter and the relation or type sections.
 */
abstract class HePanArchiveInputFragment : BaseLoadingComposeFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the person LiveData, relation and relation
     * list survive recomposition and configuration changes together.
     */
    protected val viewModel: HePanArchiveInputViewModel by viewModels()

    /**
     * Set just before leaving this screen for the archive list or after a successful submit. It is
     * consumed once in onResume, which reloads the list and clears it.
     */
    private var pendingRefresh = false

    /**
     * Passed to the archive list screen opened from the header's manage link, so subclasses can
     * point that screen at their own kind of pairing.
     */
    open fun getArchiveType(): String = "bazi_hepan"

    /**
     * Text drawn inside the confirm pill by renderConfirmButtonRow.
     */
    open fun getConfirmText(): String {
        return ResourceUtils.getString(R.string.archive_hepan_confirm)
    }

    /**
     * Used as the TitleBar title, so subclasses override it to name their screen.
     */
    open fun getRelationTitle(): String = ""

    @Composable
    override fun ComposeContent() {
        // 当前选择的关系
        val currentHePanRelation = remember {
            // Seeded from the view model once, because remember keeps this state across
            // recompositions. Later view-model changes do not reset it; the value is written back
            // to the view model only through applyRelationSelection.
            mutableStateOf(viewModel.getRelation())
        }

        // 当前选择的类型
        val currentHePanType = remember {
            // Index into the three type titles in renderTypeSection. Zero selects the first, and
            // the index is later handed unchanged to submitHePan.
            mutableIntStateOf(0)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(BaseR.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 订阅刷新时间，变化时触发重组
            viewModel.getTimestampLiveData().observeAsValue()

            TitleBar(
                modifier = Modifier.fillMaxWidth(),
                title = getRelationTitle(),
                showBack = true,
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(15.dp),
            ) {
                // 档案选择卡片
                item {
                    renderContentSection(Modifier.fillMaxWidth())
                }

                // 关系选择（盘类型选择+关系选择）
                item {
                    renderRelationSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp),
                        currentRelation = currentHePanRelation.value,
                        changeRelationCallback = { currentHePanRelation.value = it },
                        currentType = currentHePanType.intValue,
                        changeTypeCallback = { currentHePanType.intValue = it }
                    )
                }

                // 确定按钮
                item {
                    renderConfirmButtonRow(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp)
                            .clickableWithoutRipple {
                                // The modifier passed to renderConfirmButtonRow puts the click
                                // after the 15dp top padding. The spacing above the pill therefore
                                // does not react to taps. Only the 50dp pill area triggers
                                // submission.
                                applyRelationSelection(currentHePanRelation.value, currentHePanType.intValue)
                            }
                    )
                }

                // 合盘记录标题
                val relationArchives = viewModel.getRelationArchives().value ?: emptyList()
                // The list comes from .value, which does not itself subscribe in Compose. The
                // header and rows therefore reflect the list as of the latest recomposition, for
                // example one caused by the timestamp observation above. The header appears only
                // when at least one archive exists.
                if (relationArchives.isNotEmpty()) {
                    item {
                        renderHeaderRow(Modifier.fillMaxWidth())
                    }
                }

                // 关系档案列表
                items(relationArchives.size) { index ->
                    ArchiveListItemContent(relationArchives, this@HePanArchiveInputFragment)(this, index)
                }
            }
        }
    }

    /**
     * 子类可重写此方法以过滤关系档案列表
     * 返回指定的关系档案
     */
    open fun filterRelationArchives(originList: List<RelationArchive>): List<RelationArchive> {
        // The default returns the list unchanged.
        return originList
    }

    /**
     * Registers the filter hook before the first load, so subclass filtering is in place when the
     * view model loads the relations. Reversing the order would let that load run without the
     * transform set.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        // 设置关系转换监听
        viewModel.setRelationTransform { relations ->
            filterRelationArchives(relations)
        }
        // 加载关系档案列表
        viewModel.loadRelations(false)
    }

    /**
     * Reloads only when pendingRefresh was set by leaving for the archive list or by a submit.
     * Clearing the flag afterwards keeps ordinary resumes from reloading again.
     */
    override fun onResume() {
        super.onResume()
        // 如果需要刷新数据，重新加载
        if (pendingRefresh) {
            viewModel.loadRelations(true)
            pendingRefresh = false
        }
    }

    /**
     * 跳转到合盘档案列表
     */
    private fun launchHePanArchiveActivity() {
        // Set before navigating, so coming back to this fragment triggers a reload in onResume.
        pendingRefresh = true
        ArchiveIntentHelper.goHePanArchiveList(_mActivity, getArchiveType())
    }

    /**
     * 选择联系人档案
     * @param data 选择后的联系人档案
     */
    private fun pickContactArchive(data: MutableLiveData<ContactArchive>) {
        // The picker result is read from the "archive" extra with a nullable cast. A null intent
        // or a missing extra stores null, which switches the card back to its add prompt; an extra
        // of another type would throw ClassCastException.
        ArchiveIntentHelper.goArchiveAddOrSelect(
            _mActivity, "", "select_normal"
        ) { intent ->
            data.value = intent?.getSerializableExtra("archive") as ContactArchive?
        }
    }

    /**
     * 应用关系选择
     */
    internal fun applyRelationSelection(relation: HePanRelation, i: Int) {
        // submitHePan takes only the type index, so the selected relation is stored in the view
        // model first.
        viewModel.setRelation(relation)
        viewModel.submitHePan(i) { relationArchiveId , personA, personB, relationType, hePanType->
            pendingRefresh = true
            // The callback sets pendingRefresh before handing off, so a newly created relation
            // archive shows up when this screen resumes.
            confirmRelation(relationArchiveId, personA, personB, relationType, hePanType)
        }
    }

    /**
     * 确认关系
     * @param relationArchiveId 关系档案ID
     * @param archiveOne 档案1
     * @param archiveTwo 档案2
     * @param relationType 关系类型
     * @param hePanType 合盘类型
     */
    abstract fun confirmRelation(relationArchiveId: String, archiveOne: ContactArchive, archiveTwo: ContactArchive, relationType: HePanRelation, hePanType: Int)

    /**
     * Draws a 90dp white card bound to one person's LiveData. Tapping anywhere on the card,
     * including its 10dp inner padding because the click comes before that padding, opens the
     * picker, which writes the chosen archive back into the same LiveData.
     */
    @Composable
    private fun renderArchiveCard(modifier: Modifier, data: MutableLiveData<ContactArchive>) {
        Box(
            modifier = Modifier
                .then(modifier)
                .height(90.dp)
                .background(
                    color = colorResource(BaseR.color.white),
                    shape = RoundedCornerShape(6.dp)
                )
                .clickableWithoutRipple {
                    // Each card passes its own LiveData, so the picker result fills only the
                    // tapped slot, A or B.
                    pickContactArchive(data)
                }
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val contactArchive = data.observeAsValue()
            // No person selected yet: an add icon and prompt are shown centred instead of archive
            // details.
            if (contactArchive == null) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment =  Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(com.wz.platform.archive.R.drawable.hepan_archive_item_add),
                        contentDescription = "",
                        modifier = Modifier
                            .size(25.dp)
                    )
                    Text(
                        text = stringResource(com.wz.platform.archive.R.string.archive_hepan_tip_add),
                        modifier = Modifier
                            .padding(top = 5.dp),
                        color = colorResource(BaseR.color.black),
                        fontSize = 16.sp
                    )
                }
            } else {
                // A selected person is rendered with the shared list item view at full width, and
                // the pill below is layered over its end.
                ArchiveListItemView(
                    modifier = Modifier
                        .fillMaxWidth(),
                    archive = contactArchive,
                )

                // This 53 by 25dp pill has no click of its own. With a 13dp radius, just over half
                // its height, its ends are fully rounded. Taps on it reach the card's click and
                // reopen the picker.
                Box(
                    modifier = Modifier
                        .size(width = 53.dp, height = 25.dp)
                        .align(Alignment.CenterEnd)
                        .background(
                            color = colorResource(BaseR.color.color_E9EEFE),
                            shape = RoundedCornerShape(13.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center),
                        text = stringResource(com.wz.platform.archive.R.string.archive_list_item_menu_status_change),
                        color = colorResource(BaseR.color.base_theme_color_paid),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    /**
     * Stacks the person A card above the person B card with 15dp between them, each bound to the
     * matching view-model LiveData.
     */
    @Composable
    internal fun renderContentSection(modifier: Modifier) {
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            renderArchiveCard(
                modifier = Modifier
                    .fillMaxWidth(),
                data = viewModel.getPersonALiveData()
            )

            renderArchiveCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                data = viewModel.getPersonBLiveData()
            )
        }
    }

    /**
     * Shows the history title on the left and a manage link on the right. This row is emitted only
     * when the relation list is non-empty.
     */
    @Composable
    internal fun renderHeaderRow(modifier: Modifier) {
        Box(
            modifier = Modifier
                .then(modifier)
                .padding(
                    top = 10.dp,
                    bottom = 10.dp,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(com.wz.platform.archive.R.string.archive_hepan_history_title),
                modifier = Modifier
                    .align(Alignment.CenterStart),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getFontFamily(),
                color = colorResource(BaseR.color.black)
            )

            Row (
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickableWithoutRipple {
                        // Opens the archive list for getArchiveType() and marks the list for
                        // reload on return.
                        launchHePanArchiveActivity()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(com.wz.platform.archive.R.string.archive_list_manager),
                    color = colorResource(BaseR.color.base_color_999),
                    fontSize = 14.sp
                )
            }
        }
    }

    @Composable
    internal fun renderConfirmButtonRow(modifier: Modifier) {
        // Height 50dp with a 25dp corner radius, exactly half the height, gives a stadium shape.
        // The caller's modifier comes first, so its width, padding and click wrap this box.
        Box(
            modifier = Modifier
                .then(modifier)
                .height(50.dp)
                .background(
                    color = colorResource(BaseR.color.base_theme_color_paid),
                    shape = RoundedCornerShape(25.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.Center),
                text = getConfirmText(),
                color = colorResource(BaseR.color.white),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getFontFamily()
            )
        }
    }

    /**
     * 渲染关系选择
     * @param modifier 布局修饰符
     * @param currentRelation 当前关系
     * @param changeRelationCallback 关系变化回调
     * @param currentType 当前类型
     * @param changeTypeCallback 类型变化回调
     */
    @Composable
    open fun renderRelationSection(
        modifier: Modifier,
        currentRelation: HePanRelation,
        changeRelationCallback: (HePanRelation) -> Unit,
        currentType: Int,
        changeTypeCallback: (Int) -> Unit
    ) {
        // The caller's modifier is applied first, then the white rounded background and 10dp inner
        // padding, so the card and the type section inside share one background.
        Column(
            modifier = modifier
                .background(
                    color = colorResource(BaseR.color.white),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row (
                modifier = Modifier.fillMaxWidth()
                    .height(30.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(com.wz.platform.archive.R.string.archive_hepan_relation_title),
                    modifier = Modifier.padding(end = 10.dp),
                    color = colorResource(BaseR.color.black),
                    fontSize = 15.sp
                )

                // The four relations shown, in display order. Subclasses wanting a different set
                // must override this whole method.
                val relations = listOf(HePanRelation.COUPLE, HePanRelation.SPOUSE, HePanRelation.PARENT, HePanRelation.FRIEND)
                for (r in relations) {
                    // Compared by flag rather than by instance, so a relation restored from the
                    // view model still matches its pill.
                    val isChecked = currentRelation.flag == r.flag
                    val backgroundColor = if (isChecked) {
                        colorResource(BaseR.color.base_theme_color_paid)
                    } else {
                        colorResource(BaseR.color.base_color_f5)
                    }
                    val textColor = if (isChecked) {
                        colorResource(BaseR.color.white)
                    } else {
                        colorResource(BaseR.color.black)
                    }

                    var fontWeight = FontWeight.Normal
                    if (isChecked) {
                        fontWeight = FontWeight.Bold
                    }


                    Box(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(width = 43.dp, height = 25.dp)
                            .background(
                                color = backgroundColor,
                                shape = RoundedCornerShape(13.dp)
                            )
                            .clickableWithoutRipple {
                                // Tapping the already selected pill does nothing. Any other pill
                                // reports its relation upward; ComposeContent stores it, and the
                                // recomposition recolours the pills.
                                if (!isChecked) {
                                    changeRelationCallback(r)
                                }
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center),
                            text = r.relationName,
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = fontWeight
                        )
                    }
                }
            }

            // The type row is drawn inside the same white card below the relations, and type
            // changes are forwarded straight to the caller's callback.
            renderTypeSection(
                modifier = Modifier
                    .fillMaxWidth(),
                currentType = currentType,
                changeTypeCallback = changeTypeCallback
            )
        }
    }

    /**
     * 渲染类型选择区域
     */
    @Composable
    open fun renderTypeSection(
        modifier: Modifier,
        currentType: Int,
        changeTypeCallback: (Int) -> Unit
    ) {
        // Lays out the divider and the type row at full width; currentType is matched against the
        // position in titleList.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider takes 21dp of height: 10dp above, a 1dp line and 10dp below. This is
            // because padding comes before height, and the background fills only the inner 1dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp)
                    .height(1.dp)
                    .background(colorResource(BaseR.color.base_color_f5))
            )

            Row (
                modifier = Modifier.fillMaxWidth()
                    .height(30.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(com.wz.platform.archive.R.string.archive_hepan_type_title),
                    modifier = Modifier.padding(end = 10.dp),
                    color = colorResource(BaseR.color.black),
                    fontSize = 15.sp
                )

                // Position in this list is the type value, 0 to 2. It drives the selection
                // highlight and is what submitHePan receives.
                val titleList = listOf (
                    com.wz.platform.archive.R.string.archive_hepan_type_sanhe,
                    com.wz.platform.archive.R.string.archive_hepan_type_sihua,
                    com.wz.platform.archive.R.string.archive_hepan_type_feixing
                )

                for (i in titleList.indices) {
                    // Only the pill whose position equals currentType is highlighted. A
                    // currentType outside 0 to 2 leaves all three unselected.
                    val isChecked = currentType == i
                    val backgroundColor = if (isChecked) {
                        colorResource(BaseR.color.base_theme_color_paid)
                    } else {
                        colorResource(BaseR.color.base_color_f5)
                    }
                    val textColor = if (isChecked) {
                        colorResource(BaseR.color.white)
                    } else {
                        colorResource(BaseR.color.black)
                    }

                    var fontWeight = FontWeight.Normal
                    if (isChecked) {
                        fontWeight = FontWeight.Bold
                    }

                    Box(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(width = 43.dp, height = 25.dp)
                            .background(
                                color = backgroundColor,
                                shape = RoundedCornerShape(13.dp)
                            )
                            .clickableWithoutRipple {
                                // As with relations, re-tapping the selected type is ignored. Any
                                // other tap reports its index i, which becomes the remembered type
                                // in ComposeContent.
                                if (!isChecked) {
                                    changeTypeCallback(i)
                                }
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center),
                            text = stringResource(titleList[i]),
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = fontWeight
                        )
                    }
                }
            }
        }
    }

}
