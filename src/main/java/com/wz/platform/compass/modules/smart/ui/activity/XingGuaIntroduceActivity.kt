/*
 * Shows an introduction screen for one item type. The type is read from the "type" intent extra
 * and passed to the view model together with handleDataShow as the callback. That callback fills
 * the top bar title and the intro text, then builds one inflated row per rhyme entry inside
 * geJueLayout. The confirm button closes the screen.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import app.core.ResourceUtils
import app.core.StatusBarUtils
import app.core.click
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityXingguaIntroduceBinding
import com.wz.platform.compass.modules.smart.entity.XingGuaSingleTypeData
import com.wz.platform.compass.modules.smart.viewmodel.XingGuaViewModel
import oms.mmc.fast.base.BaseFastActivity

class XingGuaIntroduceActivity : BaseFastActivity<ActivityXingguaIntroduceBinding>() {
    private val viewModel: XingGuaViewModel by viewModels<XingGuaViewModel>()

    override fun createViewBinding(): ActivityXingguaIntroduceBinding =
        ActivityXingguaIntroduceBinding.inflate(layoutInflater)

    override fun setupViews() {
        StatusBarUtils.setup(this)
        viewBinding.confirmText.click(::onConfirmClick)
    }

    override fun afterInit() {
        super.afterInit()
        val type = intent.getStringExtra("type")
        // Without a "type" extra nothing is requested, so the screen keeps the layout's own texts
        // and shows no rows.
        type ?: return
        viewModel.getIntroduceData(type, ::handleDataShow)
    }

    private fun handleDataShow(data: XingGuaSingleTypeData) {
        viewBinding.topBarView.setTitle(data.title)
        viewBinding.contentTopText.text = data.introduce
        // Rows are cleared first, so a second callback replaces the list instead of appending
        // duplicate rows.
        viewBinding.geJueLayout.removeAllViews()
        val inflater = LayoutInflater.from(this)
        data.rhyme.forEach { item ->
            val v: ViewGroup =
                inflater.inflate(R.layout.view_compass_xinggua_introduce_gejue, null) as ViewGroup
            val vTitle = v.findViewById<TextView>(R.id.XingGuaGeJue_tvTitle)
            val vContent = v.findViewById<TextView>(R.id.XingGuaGeJue_tvContent)
            // A null or empty name falls back to the shared title string, so every row still gets
            // a heading.
            if (TextUtils.isEmpty(item.name)) {
                vTitle.text = ResourceUtils.getString(R.string.compass_xinggua_introduce_gejue_title)
            } else {
                vTitle.text = item.name
            }
            vContent.text = item.content
            viewBinding.geJueLayout.addView(v)
        }
    }

    private fun onConfirmClick(view: View) {
        finish()
    }
}
