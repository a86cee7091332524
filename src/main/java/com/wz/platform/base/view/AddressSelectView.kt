/*
 * A ConstraintLayout that lets the user pick a province, then a city, then an area and, when
 * needStreet is true, a street, all from one shared list. The first null field of selectedData
 * decides three things: which level the list shows, which prompt the tip view displays and where
 * the next tapped row is stored. Provinces come from a level request, and each deeper level comes
 * from a child request keyed by its parent's code. Both results reach the adapter through the
 * callback classes. Tapping a level header clears that level and every deeper one, then reloads
 * the list. Picking the last level passes the four names to mSelectFinishCallback.
 */
package com.wz.platform.base.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.ApiUrls2
import app.core.BaseItemAdapter
import app.core.ResourceUtils
import app.core.MmcHttp
import kotlin.Function4
import com.google.gson.annotations.SerializedName
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.wz.platform.base.R
import com.wz.platform.base.databinding.ViewVipAddressSelectBinding
import java.io.Serializable
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder

/**
 * @desc:收货地址City选择器
 */
class AddressSelectView(
    context: Context,
    attributeSet: AttributeSet?
) :
    ConstraintLayout(context, attributeSet), View.OnClickListener {
    /**
     * Attached to every request so onDetachedFromWindow can cancel them all together.
     */
    private val mRequestTag = AddressSelectView::class.java.simpleName
    private val mProvinceListUrl = ApiUrls2.REGION_LIST_URL
    private val mChildListUrl = ApiUrls2.REGION_CHILD_URL
    /**
     * Inflating with this as the root attaches the layout to this view, so the binding finds its
     * children here.
     */
    private val binding: ViewVipAddressSelectBinding =
        ViewVipAddressSelectBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_vip_address_select, this))
    /**
     * Filled strictly in the order province, city, area, street: a level is only set while every
     * level above it is non-null, and onClick keeps that rule by clearing from the tapped level
     * downward.
     */
    var selectedData = SelectedDataInfo()
        private set
    private val adapter = RAdapter()
    /**
     * Receives the province, city, area and street names when the last level is picked; a level
     * that was never chosen passes null.
     */
    var mSelectFinishCallback: Function4<String?, String?, String?, String?, Unit>? = null
    /**
     * When false, area is the last level: no street list is loaded and picking an area finishes
     * the selection. It is read on each tap, so changing it later takes effect.
     */
    var needStreet = true
    /**
     * The adapter is registered before initState starts the first request that fills it.
     */
    init {
        initClickListeners()
        initDataListView()
        initState()
    }

    /**
     * Shows provinces while none is chosen, otherwise the children of the deepest chosen item.
     * Example: with a province and a city set but no area, it loads the children of city.code.
     * Once every needed level is set, requestedCode stays null and the list is left unchanged.
     */
    private fun getListDataByCurrentStatus(){
        var requestedCode:String? = null
        if (selectedData.province == null) {
            fetchProvinces { addressData ->
                val list = ArrayList<AddressData>(addressData.size)
                list.addAll(addressData)
                adapter.swapData(list, null)
            }
        } else if (selectedData.city == null) {
            requestedCode = selectedData.province?.code
        } else if (selectedData.area == null) {
            requestedCode = selectedData.city?.code
        } else {
            if (needStreet){
                if (selectedData.street == null) {
                    requestedCode = selectedData.area?.code
                }
            }
        }
        if (requestedCode != null){
            loadChildren(requestedCode)
        }
    }

    /**
     * Stores the tapped row in the first empty level and refreshes the tips. It then loads that
     * row's children, or reports the names if that was the last level. Example with needStreet
     * false: tapping an area sets area, and the callback fires instead of a street request.
     */
    private fun handleSelectAddress(addressdata: AddressData) {
        var loadCurrentLevelData = true
        if (selectedData.province == null) {
            selectedData.province = addressdata
        } else if (selectedData.city == null) {
            selectedData.city = addressdata
        } else if (selectedData.area == null) {
            selectedData.area = addressdata
            if (!needStreet){
                loadCurrentLevelData = false
            }else{
                loadCurrentLevelData = true
            }
        } else {
            // Once the final level is set, tapping another item replaces that level's choice and
            // reports the selection again.
            if (needStreet){
                selectedData.street = addressdata
            } else {
                selectedData.area = addressdata
            }
            loadCurrentLevelData = false
        }
        updateTips()
        if (loadCurrentLevelData) {
            loadChildren(addressdata.code)
        } else {
            mSelectFinishCallback?.invoke(selectedData.province?.name,
                selectedData.city?.name,selectedData.area?.name,selectedData.street?.name)
        }
    }

    private fun initState() {
        updateTips()
        getListDataByCurrentStatus()
    }

    /**
     * A tap on any AddressData row is routed into handleSelectAddress.
     */
    private fun initDataListView() {
        val adapter = adapter
        adapter.register(
            AddressData::class.java,
            AddressItemBinder { handleSelectAddress(it) })
        binding.AddressSelectRlAddressList.adapter = adapter
    }

    private fun initClickListeners() {
        binding.AddressSelectTvSelectedProvince.setOnClickListener(this)
        binding.AddressSelectTvSelectedCity.setOnClickListener(this)
        binding.AddressSelectTvSelectedArea.setOnClickListener(this)
        binding.AddressSelectTvSelectedStreet.setOnClickListener(this)
    }

    /**
     * Hides the city, area and street headers, then reveals them level by level down to the first
     * empty one. It stops there after putting that level's prompt in the tip view. Example: with a
     * province set and no city, the province and city headers show and the tip asks for a city.
     * When every level is set, the tip keeps its previous text.
     */
    private fun updateTips() {
        binding.AddressSelectTvSelectedCity.visibility = View.INVISIBLE
        binding.AddressSelectTvSelectedArea.visibility = View.INVISIBLE
        binding.AddressSelectTvSelectedStreet.visibility = View.INVISIBLE
        binding.AddressSelectTvSelectedProvince.text = selectedData.provinceTipContent
        if (selectedData.province == null) {
            binding.AddressSelectTvSelectTip.text = ResourceUtils.getString(R.string.address_select_province_tip)
            return
        }
        binding.AddressSelectTvSelectedCity.visibility = View.VISIBLE
        binding.AddressSelectTvSelectedCity.text = selectedData.cityTipContent
        if (selectedData.city == null) {
            binding.AddressSelectTvSelectTip.text = ResourceUtils.getString(R.string.address_select_city_tip)
            return
        }
        binding.AddressSelectTvSelectedArea.visibility = View.VISIBLE
        binding.AddressSelectTvSelectedArea.text = selectedData.areaTipContent
        if (selectedData.area == null) {
            binding.AddressSelectTvSelectTip.text = ResourceUtils.getString(R.string.address_select_area_tip)
            return
        }
        if (needStreet) {
            binding.AddressSelectTvSelectedStreet.visibility = View.VISIBLE
            binding.AddressSelectTvSelectedStreet.text = selectedData.streetTipContent
            if (selectedData.street == null) {
                binding.AddressSelectTvSelectTip.text = ResourceUtils.getString(R.string.address_select_street_tip)
                return
            }
        }
    }

    /**
     * Asks for level "1" regions; the cache time of 1000 * 3600 * 2 milliseconds is two hours.
     */
    private fun fetchProvinces(callback: (List<AddressData>) -> Unit) {
        val params = HttpParams()
        params.put("level", "1")
        MmcHttp.get<AddressResponseData>(mProvinceListUrl).tag(mRequestTag).params(params).cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(1000 * 3600 * 2).execute(ProvinceAddressCallback {
                callback.invoke(it)
            })
    }

    private fun fetchChildren(code: String, callback: (List<AddressData>) -> Unit) {
        val params = HttpParams()
        params.put("code", code)
        // The cache key includes the parent code, so each parent keeps its own cached child list.
        MmcHttp.get<AddressResponseData>(mChildListUrl).tag(mRequestTag).params(params)
            .cacheKey(mChildListUrl + code)
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(1000 * 3600 * 2)
            .execute(ChildAddressCallback {
                callback.invoke(it)
            })
    }

    /**
     * Replaces the list with the children of code; because cached and network results both reach
     * this lambda, it may run more than once per request.
     */
    private fun loadChildren(code: String) {
        fetchChildren(code) { addressData ->
            val data = ArrayList<AddressData?>(addressData.size)
            data.addAll(addressData)
            adapter.swapData(data, null)
        }
    }

    /**
     * Each header clears its own level and all deeper ones. Example: tapping the city header when
     * all levels are set leaves only the province, so the city list for province.code is reloaded
     * and the tip asks for a city.
     */
    override fun onClick(v: View?) {
        when(v) {
            binding.AddressSelectTvSelectedProvince -> {
                selectedData.province = null
                selectedData.city = null
                selectedData.area = null
                selectedData.street = null
            }

            binding.AddressSelectTvSelectedCity -> {
                selectedData.city = null
                selectedData.area = null
                selectedData.street = null
            }

            binding.AddressSelectTvSelectedArea -> {
                selectedData.area = null
                selectedData.street = null
            }

            binding.AddressSelectTvSelectedStreet -> {
                selectedData.street = null
            }
        }
        updateTips()
        getListDataByCurrentStatus()
    }

    /**
     * Cancels requests carrying mRequestTag once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MmcHttp.getInstance().cancelTag(mRequestTag)
    }

    // 数据模型类
    data class AddressResponseData(
        val code: String,
        val msg: String,
        val data: List<AddressData>
    ) : Serializable

    /**
     * One region node; its code is sent as the code parameter to fetch its children, and
     * parent_code is mapped from JSON by Gson.
     */
    data class AddressData(
        val code: String,
        val name: String,
        @SerializedName("parent_code") val parentCode: String?,
        val child: List<AddressData>?
    ) : Serializable

    /**
     * Each tip getter returns the chosen name unstyled, or the level's prompt string coloured by
     * setNotSelectTipColor when that level is empty.
     */
    data class SelectedDataInfo(
        var province: AddressData? = null,
        var city: AddressData? = null,
        var area: AddressData? = null,
        var street: AddressData? = null
    ) : Serializable {
        val provinceTipContent: SpannableString
            get() = if (this.province != null) {
                val spannable = SpannableString(this.province!!.name)
                spannable
            } else {
                setNotSelectTipColor(R.string.address_select_province_tip)
            }

        val cityTipContent: SpannableString
            get() = if (this.city != null) {
                SpannableString(this.city!!.name)
            } else {
                setNotSelectTipColor(R.string.address_select_city_tip)
            }

        val areaTipContent: SpannableString
            get() = if (this.area != null) {
                SpannableString(this.area!!.name)
            } else {
                setNotSelectTipColor(R.string.address_select_area_tip)
            }

        val streetTipContent: SpannableString
            get() = if (this.street != null) {
                SpannableString(this.street!!.name)
            } else {
                setNotSelectTipColor(R.string.address_select_street_tip)
            }

        /**
         * Builds a new SpannableString on every call and colours it from index 0 to its full
         * length.
         */
        private fun setNotSelectTipColor(resId: Int): SpannableString {
            val spannable = SpannableString(ResourceUtils.getString(resId))
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FC5F3B")),
                0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }
    }

    /**
     * Shows the item's name and forwards a tap anywhere on the row to clickItemCallback with that
     * item.
     */
    private class AddressItemBinder(private val clickItemCallback: (AddressData) -> Unit) :
        BaseItemAdapter<AddressData>() {
        protected override fun getLayoutId(): Int {
            return R.layout.item_address_list_item
        }

        override fun onBindViewHolder(holder: RViewHolder, item: AddressData) {
            val tvName = holder.getView<TextView>(R.id.ItemAdressList_tvName)
            tvName.text = item.name
            holder.itemView.setOnClickListener { v: View? ->
                clickItemCallback.invoke(
                    item
                )
            }
        }

    }
}
