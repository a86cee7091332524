/*
 * Shows a bottom popup with three scrolling wheels for province, city and district, and reports
 * the chosen district's id together with a space-separated string of the three names. Each wheel
 * reports whichever item sits in its middle row. The handlers then reload the columns below it
 * from AddressRegionRepository, so a province change cascades into new city and district lists.
 * Options and selections are held in LiveData fields, but the composition only observes
 * refreshTime, so every change that must redraw the wheels also stamps a new time.
 * setOriginSelectedData must run before the popup is shown, because the wheels use the stored
 * selections only as their first scroll position.
 */
package com.wz.platform.archive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.AddressRegionRepository
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CBottomPopupView
import com.wz.platform.archive.bean.AddressRegionBean
import com.wz.platform.base.R
import com.wz.platform.base.ext.debouncedClickable
import kotlinx.coroutines.launch

/**
 * Keeps one option list for each lower column and one selection for each column; the province
 * options are not stored and come from the repository on every composition.
 */
class ArchiveRealtimeRegionSelectDialog(context: Context) : CBottomPopupView(context) {

    /**
     * Receives the selected district's id and the province, city and district names joined by
     * single spaces; confirmSelection calls it only when a district is selected.
     */
    var selectCallback: ((String, String) -> Unit)? = null
    private val cityOptions = MutableLiveData<List<AddressRegionBean>>()
    private val districtOptions = MutableLiveData<List<AddressRegionBean>>()
    private val selectedProvince = MutableLiveData<AddressRegionBean>()
    private val selectedCity = MutableLiveData<AddressRegionBean>()
    private val selectedDistrict = MutableLiveData<AddressRegionBean>()
    /**
     * The only field the composition observes: because the other fields are read through value
     * without subscribing, writing a new timestamp is what triggers recomposition after they
     * change.
     */
    private val refreshTime = MutableLiveData<Long>()

    /**
     * Loading cities also selects the first city and its first district, so a province change
     * replaces both lower selections unless the province has no cities.
     */
    private fun onProvinceSelected(bean: AddressRegionBean) {
        selectedProvince.value = bean
        loadCities(bean.code)
    }

    /**
     * Falls back to an empty province code when no province has been recorded yet; loadDistricts
     * replaces both the district list and the district selection.
     */
    private fun onCitySelected(bean: AddressRegionBean) {
        selectedCity.value = bean
        val provinceCode = selectedProvince.value?.code ?: ""
        val cityCode = bean.code
        loadDistricts(provinceCode, cityCode)
    }

    /**
     * Stamps refreshTime so the composition rereads selectedDistrict; this selection is the one
     * confirmSelection reports.
     */
    private fun onDistrictSelected(bean: AddressRegionBean) {
        selectedDistrict.value = bean
        refreshTime.value = System.currentTimeMillis()
    }

    private fun onConfirmClicked() {
        confirmSelection()
    }

    /**
     * Draws one wheel column as a LazyColumn of 41 dp rows in which the row two below the first
     * visible one counts as selected, and reports that row's item whenever the first visible index
     * changes. renderContent gives each wheel a 200 dp height, which fits just under five rows, so
     * the selected row sits in the middle.
     */
    @Composable
    private fun SingleSelectWheelView(
        modifier: Modifier,
        dataList: List<AddressRegionBean>,
        selectedIndex: Int,
        selectedCallback: (AddressRegionBean) -> Unit
    ) {
        // two empty slots above and below so the middle row can hold the first and last item
        val totalShowData = arrayListOf<AddressRegionBean?>()
        // Worked example: a dataList of three items gives seven rows, and a first visible index of
        // 1 puts data item 1 at padded index 3, the middle row.
        totalShowData.apply {
            add(null)
            add(null)
            addAll(dataList)
            add(null)
            add(null)
        }

        // Because of the two leading blanks, data index i sits at padded index i + 2, so making i
        // the first visible row centres it; -1 (the selection is not in the list) centres the
        // first item. The initial index is read only when the state is first remembered, so later
        // changes to the selection do not move the wheel.
        val state = rememberLazyListState(
            initialFirstVisibleItemIndex = when (selectedIndex) {
                -1 -> 0
                else -> selectedIndex
            }
        )

        val coroutine = rememberCoroutineScope()
        // Mirrors the first visible index as Compose state, so row colours and weights recompose
        // when the wheel settles on a new row.
        var currentFirstShowIndex by remember { mutableIntStateOf(state.firstVisibleItemIndex) }
        // When scrolling stops, scrolls again to the current first visible item with no offset, so
        // a row left half scrolled snaps flush to the top and the middle row lines up; no snap is
        // done at index 0.
        LaunchedEffect(state, totalShowData) {
            snapshotFlow { state.isScrollInProgress }.collect {
                if (!it && state.firstVisibleItemIndex == currentFirstShowIndex && currentFirstShowIndex != 0) {
                    state.scrollToItem(state.firstVisibleItemIndex)
                }
            }
        }

        // Both effects are keyed on the padded list, which is rebuilt on every composition but
        // compares by content, so they restart only when the options change. snapshotFlow emits
        // the current index when collection starts, so the callback also fires on first show and
        // after each new option list, not only after a user scroll.
        LaunchedEffect(state, totalShowData) {
            snapshotFlow { state.firstVisibleItemIndex }.collect {
                currentFirstShowIndex = state.firstVisibleItemIndex
                // Blank padding rows are skipped, so a wheel with an empty list never reports
                // anything. Example: first visible index 3 reports dataList[3], which is stored at
                // padded index 5.
                if (currentFirstShowIndex + 2 in totalShowData.indices) {
                    totalShowData[currentFirstShowIndex + 2]?.let {
                        selectedCallback(it)
                    }
                }

            }
        }

        LazyColumn(
            modifier = modifier,
            state = state,
        ) {
            items(
                totalShowData.size,
                contentType = {
                    return@items null
                }
            ) { index ->
                val showText = totalShowData[index]?.name ?: ""
                // Styling compares against the mirrored index, so the bold black row follows the
                // wheel's settled position rather than the stored selection.
                val textColor =
                    if (index == currentFirstShowIndex + 2) colorResource(R.color.black)
                    else colorResource(R.color.base_color_666)
                val fontWeight =
                    if (index == currentFirstShowIndex + 2) FontWeight.Bold
                    else FontWeight.Normal
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(41.dp)
                        .debouncedClickable {
                            coroutine.launch {
                                // Taps on the four blank padding rows are ignored; for a
                                // three-item list only padded indices 2 to 4 respond.
                                if (index !in 2..<totalShowData.size - 2) {
                                    return@launch
                                }
                                // Making index - 2 the first visible row puts the tapped row in
                                // the middle; for example, tapping padded index 4 scrolls to 2,
                                // and the index flow then reports that item as selected.
                                state.scrollToItem(index - 2)
                            }
                        }
                        .padding(horizontal = 5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = showText,
                        color = textColor,
                        fontWeight = fontWeight,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /**
     * Confirm handler: it always dismisses the popup, but invokes selectCallback only when a
     * district is selected.
     */
    private fun confirmSelection() {
        val provinceName = selectedProvince.value?.name
        val cityName = selectedCity.value?.name
        val districtName = selectedDistrict.value?.name
        // Names are joined by single spaces in province, city, district order.
        val selectedRegion = "$provinceName $cityName $districtName"
        selectedDistrict.value?.let {
            selectCallback?.invoke(it.id, selectedRegion)
        }
        dismiss()
    }

    /**
     * Takes districts from the repository by province and city codes, whereas loadCities takes
     * them from the first city's own child list.
     */
    private fun loadDistricts(provinceCode: String, cityCode: String) {
        val districts = AddressRegionRepository.getInstance()
            .getChildrenByProvinceAndCity(provinceCode, cityCode)
        // When the new city has no districts, no district is selected, so confirming reports
        // nothing rather than a district from a previous city.
        districtOptions.value = districts
        selectedDistrict.value = districts.firstOrNull()
        refreshTime.value = System.currentTimeMillis()
    }

    /**
     * Replaces the city options for a province and preselects its first city and that city's first
     * district, taking the districts from the city bean.
     */
    private fun loadCities(provinceCode: String) {
        val cities = AddressRegionRepository.getInstance()
            .getChildrenByProvince(provinceCode)
        cityOptions.value = cities
        // With no cities only cityOptions changes; the previous city selection, district options
        // and district selection stay as they were, although refreshTime is still stamped below.
        if (cities.isNotEmpty()) {
            val city = cities[0]
            selectedCity.value = city
            districtOptions.value = city.child
            selectedDistrict.value = city.child.firstOrNull()
        }
        refreshTime.value = System.currentTimeMillis()
    }

    override fun onViewAdded() {
        super.onViewAdded()
        // Preloads cities and districts for the first province so the other two columns are not
        // empty when first shown, unless setOriginSelectedData has already restored a selection.
        // selectedProvince is left unset here and is filled in by the province wheel's callback.
        val regions = AddressRegionRepository.getInstance().getRegions()
        if (regions.isNotEmpty() && selectedProvince.value == null) {
            loadCities(regions[0].code)
        }
    }

    @SuppressLint("FrequentlyChangingValue")
    @Composable
    override fun renderContent() {
        // Province options are fetched again on every composition rather than kept in a field.
        val regions = AddressRegionRepository.getInstance().getRegions()
        // The timestamp itself is unused; reading it subscribes this composition to refreshTime,
        // so every stamp redraws all three wheels with the current options and selections.
        val refreshPer = refreshTime.observeAsState().value
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.white),
                    RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                )
                .padding(15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(com.wz.platform.archive.R.string.archive_input_tip_real_time_birth_city_hint),
                        color = colorResource(R.color.black),
                        fontSize = 16.sp,
                        modifier = Modifier.align(Alignment.Center),
                        fontWeight = FontWeight.Bold
                    )
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(top = 4.dp, bottom = 4.dp, end = 0.dp)
                            .size(width = 60.dp, height = 32.dp)
                            .background(
                                color = colorResource(R.color.base_theme_color_paid),
                                shape = RoundedCornerShape(16.dp)
                            )
                            .clickableWithoutRipple {
                                onConfirmClicked()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(com.wz.platform.archive.R.string.archive_group_confirm),
                            color = colorResource(R.color.white),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                        )
                    }
                }

                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, top = 15.dp, end = 10.dp)
                            .height(200.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val mutableListOf = regions
                    // indexOf returns -1 when selectedProvince is unset or not in the list, and
                    // the wheel maps -1 to the first province.
                    SingleSelectWheelView(
                        dataList = mutableListOf,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        selectedIndex = mutableListOf.indexOf(
                            selectedProvince.value
                        ),
                        selectedCallback = {
                            onProvinceSelected(it)
                        }
                    )
                    // orEmpty covers the time before any province has loaded cities; an empty list
                    // still gives four blank rows and reports nothing.
                    val cityList = cityOptions.value.orEmpty()
                    SingleSelectWheelView(
                        dataList = cityList,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        selectedIndex = cityList.indexOf(
                            selectedCity.value
                        ),
                        selectedCallback = {
                            onCitySelected(it)
                        }
                    )
                    // The district column is handled the same way: an unset list shows only blank
                    // rows and fires no callback.
                    val districtList = districtOptions.value.orEmpty()
                    SingleSelectWheelView(
                        dataList = districtList,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        selectedIndex = districtList.indexOf(
                            selectedDistrict.value
                        ),
                        selectedCallback = {
                            onDistrictSelected(it)
                        }
                    )
                }
            }
        }
    }

    /**
     * Finds the district with a matching id by walking every province's cities in order, and
     * restores all three selections and both lower option lists from the first match; when no
     * district matches, nothing changes.
     */
    fun setOriginSelectedData(regionId: String) {
        for (provinceData in AddressRegionRepository.getInstance().getRegions()) {
            for (city in provinceData.child) {
                val district = city.child.firstOrNull { it.id == regionId }
                if (district!=null) {
                    selectedProvince.value = provinceData
                    selectedCity.value = city
                    selectedDistrict.value = district
                    cityOptions.value = provinceData.child
                    districtOptions.value = city.child
                    // The stamp redraws a popup that is already showing, but wheels that already
                    // exist keep their scroll position because their list state was remembered
                    // earlier.
                    refreshTime.value = System.currentTimeMillis()
                    return
                }
            }
        }
    }


}
