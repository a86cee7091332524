/*
 * Holds two charts and pairs their palace details by position for a combined view. getMingGongData
 * builds that paired list for positions 0 and 2 only.
 */
package com.velviria.bountycommunity.ziwei.bean

import java.io.Serializable

data class ZiWeiHePanDataBean(
    val ziWeiDataBeanA: ZiWeiDataBean?,
    val ziWeiDataBeanB: ZiWeiDataBean?
) : Serializable {



    /**
     * Returns null if either chart is missing or either detail list has size <= position.
     * Otherwise it scans each list, and the last entry whose gong_position matches wins. A side
     * can still be null when no entry matches: with size 3 and position 2, the size check passes,
     * but no gong_position of 2 leaves that side null.
     */
    private fun getGongData(position: Int) :MingGongHePanDataBean?{
       if(ziWeiDataBeanA == null ) return null
       if(ziWeiDataBeanB == null) return null
       if(ziWeiDataBeanA.data.mingPanDetail.size  <= position) return null
        if(ziWeiDataBeanB.data.mingPanDetail.size  <= position) return null
        var ziWeiMingPanDetailBeanA: ZiWeiMingPanDetailBean? = null
        ziWeiDataBeanA.data.mingPanDetail?.forEach {
            if(it.gong_position == position){
                ziWeiMingPanDetailBeanA = it
            }

        }
        var ziWeiMingPanDetailBeanB: ZiWeiMingPanDetailBean? = null
        ziWeiDataBeanB.data.mingPanDetail?.forEach {
            if(it.gong_position == position){
                ziWeiMingPanDetailBeanB = it
            }
        }
        return MingGongHePanDataBean(ziWeiMingPanDetailBeanA,ziWeiMingPanDetailBeanB)
    }

    /**
     * The result has zero to two entries, with position 0 first and then position 2.
     */
    fun getMingGongData():List<MingGongHePanDataBean>{
        var list: ArrayList<MingGongHePanDataBean> = ArrayList()
        val dataBean = getGongData(0)
        if(dataBean != null){
            list.add(dataBean)
        }
        val dataBean1 = getGongData(2)
        if(dataBean1 != null){
            list.add(dataBean1)
        }
        return list
    }
}
