package app.core

import com.wz.platform.archive.bean.AddressRegionBean

/**
 * Keeps the province / city / district tree fetched by AddressRegionApi; the lookups read
 * the kept tree and give empty results until loadRegions has returned.
 */
class AddressRegionRepository private constructor() {
    private var regions: List<AddressRegionBean> = emptyList()

    companion object {
        private val lazyInstance: AddressRegionRepository by lazy { AddressRegionRepository() }

        @JvmStatic
        fun getInstance(): AddressRegionRepository = lazyInstance
    }

    fun loadRegions() {
        AddressRegionApi.instance.fetchRegions { list ->
            // A failed request keeps the tree already held.
            if (list != null) {
                regions = list
            }
        }
    }

    fun getRegions(): List<AddressRegionBean> = regions

    fun getChildrenByProvince(provinceCode: String): List<AddressRegionBean> {
        return regions.firstOrNull { it.code == provinceCode }?.child ?: emptyList()
    }

    fun getChildrenByProvinceAndCity(provinceCode: String, cityCode: String): List<AddressRegionBean> {
        return getChildrenByProvince(provinceCode).firstOrNull { it.code == cityCode }?.child ?: emptyList()
    }

    /**
     * "province city district" for a district id, the same text the region dialog reports; an
     * unknown id gives "".
     */
    fun getFullNameByCountyId(countyId: String?): String {
        for (province in regions) {
            for (city in province.child) {
                val district = city.child.firstOrNull { it.id == countyId }
                if (district != null) {
                    return "${province.name} ${city.name} ${district.name}"
                }
            }
        }
        return ""
    }
}
