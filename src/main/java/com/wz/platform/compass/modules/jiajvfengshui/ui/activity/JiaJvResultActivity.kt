package com.wz.platform.compass.modules.jiajvfengshui.ui.activity

import app.core.CompassApiUrls
import app.core.MmcHttp
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.ZhaiZhuApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.jiajvfengshui.model.JiaJvPositionBean
import com.wz.platform.compass.modules.jiajvfengshui.ui.dialog.RecordSaveDialog
import com.wz.platform.compass.modules.jiajvfengshui.ui.fragment.JiajvResultFragment
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.databinding.BaseContainerBinding
import org.json.JSONObject

/**
 * 家居分析结果：每个摆放的房间一页（大门在前），上拉到底翻到下一页，推荐房间可直接跳到该房间；
 * 付费前先保存为档案，得到档案 id
 */
@Route(path = "/jiajvfengshui/result")
class JiaJvResultActivity : BaseFastActivity<BaseContainerBinding>(), JiajvResultFragment.OnResultActionListener {

    var recordId = 0
        private set

    private val pages = ArrayList<JiajvResultFragment>()
    private val pageTypes = ArrayList<String>()

    override fun createViewBinding(): BaseContainerBinding = BaseContainerBinding.inflate(layoutInflater)

    override fun setupViews() {
        recordId = intent.getIntExtra("recordId", 0)
        val isUnlock = intent.getBooleanExtra("isUnlock", false)
        val rooms = parseRooms(intent.getStringExtra("roomTypeList"))
            .sortedBy { if (it.type == "gate") 0 else 1 }
        rooms.forEach { room ->
            val page = JiajvResultFragment()
            page.arguments = android.os.Bundle().apply {
                putString("type", room.type)
                putString("fangwei", room.direction)
                putBoolean("isUnlock", isUnlock)
            }
            page.setListener(this)
            pages.add(page)
            pageTypes.add(room.type)
        }
        pages.firstOrNull()?.let { showPage(it) }
    }

    private fun parseRooms(json: String?): List<JiaJvPositionBean> {
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            val type = object : TypeToken<List<List<JiaJvPositionBean>>>() {}.type
            Gson().fromJson<List<List<JiaJvPositionBean>>>(json, type).flatten()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    private fun showPage(page: JiajvResultFragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.base_container, page)
            .commitAllowingStateLoss()
    }

    fun isFirstFragment(fragment: SupportFragment): Boolean = pages.firstOrNull() === fragment

    /**
     * 拉到底部：翻到下一个房间，最后一页不动
     */
    override fun onRequestFragment(f: SupportFragment) {
        val next = pages.indexOf(f) + 1
        if (next in 1 until pages.size) {
            showPage(pages[next])
        }
    }

    /**
     * 点推荐房间：跳到该房间的页面；没有摆放该房间时提示
     */
    override fun onLockSelected(name: String) {
        val index = pageTypes.indexOf(name)
        if (index < 0) {
            ToastUtils.show("请先在家居布局图中添加该房间")
            return
        }
        showPage(pages[index])
    }

    /**
     * 已有档案直接回调档案 id，否则先保存为新档案（户型、朝向度数与房间分布）
     */
    fun saveRecord(name: String, callback: (Int) -> Unit) {
        if (recordId != 0) {
            callback(recordId)
            return
        }
        val degree = intent.getFloatExtra("degree", 0f)
        MmcHttp.post<String>(CompassApiUrls.housetypeAddUrl)
            .params("type", "1")
            .params("degrees", degree.toInt())
            .params("precise_degrees", degree.toString())
            .params("house_name", name)
            .params("house_content", intent.getStringExtra("roomTypeList") ?: "")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val id = try {
                        val json = JSONObject(response?.body() ?: "")
                        json.optJSONObject("data")?.optInt("id") ?: json.optInt("id")
                    } catch (e: Exception) {
                        0
                    }
                    if (id == 0) {
                        ToastUtils.show("保存失败")
                        return
                    }
                    recordId = id
                    callback(id)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    ToastUtils.show("保存失败")
                }
            })
    }

    /**
     * 付费后给新档案命名
     */
    fun showEditDialog(recordId: Int) {
        RecordSaveDialog(
            this,
            ResourceUtils.getString(R.string.jiajv_edit_as_archives),
            ResourceUtils.getString(R.string.jiajv_input_zhaizhu_name_edit_record)
        ) { name ->
            ZhaiZhuApi.updateRecordName(recordId, name, object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val ok = try {
                        JSONObject(response?.body() ?: "").optString("status") == "ok"
                    } catch (e: Exception) {
                        false
                    }
                    ToastUtils.show(if (ok) "编辑成功" else ResourceUtils.getString(R.string.jiajv_edit_toast_text2))
                }
            })
            Unit
        }.toggle()
    }
}
