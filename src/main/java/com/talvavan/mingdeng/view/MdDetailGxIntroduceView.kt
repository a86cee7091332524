/*
 * Card layout that inflates its child layout into itself, then shows a lamp's title, description,
 * effect, target and image from either a single-lamp or a group-lamp record. The setters store the
 * record and bind it right away only once onFinishInflate has set the inflated flag; otherwise
 * onFinishInflate binds whatever was stored. The child views are looked up once in init and reused
 * on every bind.
 */
package com.talvavan.mingdeng.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import core.ImageLoaderManager
import app.core.ViewFinder
import com.talvavan.mingdeng.R
import com.talvavan.mingdeng.model.GroupLampDetailData
import com.talvavan.mingdeng.model.LampDetailData

class MdDetailGxIntroduceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs) {

    private val lampImage: ImageView
    private val titleView: TextView
    private val descriptionView: TextView
    private val functionView: TextView
    private val adaptView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.qfmd_view_detail_gx_layout, this, true)

        setBackgroundResource(R.drawable.qfmd_detail_gx_content_bg)
        // 30 dp converted to pixels and used for all four sides.
        val padding = ViewFinder.dp2px(context, 30f)
        setPadding(padding, padding, padding, padding)

        lampImage = findViewById<ImageView>(R.id.MdDetail_tvGxLampImg)!!
        titleView = findViewById<TextView>(R.id.MdDetail_tvGxTitle)!!
        descriptionView = findViewById<TextView>(R.id.MdDetail_tvGxDescriptionValue)!!
        functionView = findViewById<TextView>(R.id.MdDetail_tvGxFunctionValue)!!
        adaptView = findViewById<TextView>(R.id.MdDetail_tvGxAdaptValue)!!
    }

    private var inflated = false
    private var lampData: LampDetailData? = null
    private var groupLampData: GroupLampDetailData? = null

    /**
     * Binds the single-lamp record first and then the group record, so when both are set the group
     * values overwrite the text fields and the image request.
     */
    private fun bindData() {
        lampData?.run {
            titleView.text = profile
            descriptionView.text = desc
            functionView.text = effect
            adaptView.text = target
            val activity = context as Activity
            ImageLoaderManager.getInstance().displayImage(activity, image, lampImage, R.drawable.qifu_lamp_default)
        }
        groupLampData?.run {
            titleView.text = profile
            descriptionView.text = desc
            functionView.text = effect
            adaptView.text = target
            val activity = context as Activity
            ImageLoaderManager.getInstance().displayImage(activity, image, lampImage, R.drawable.qifu_lamp_default)
        }
    }

    /**
     * The framework calls this only after inflating this view from XML; a view created in code
     * never sets the flag, so its setters store data without binding it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.inflated = true
        bindData()
    }

    fun setupGroupLampData(lampDetailData: GroupLampDetailData) {
        this.groupLampData = lampDetailData
        if (this.inflated) {
            bindData()
        }
    }

    fun setupLampData(lampDetailData: LampDetailData) {
        this.lampData = lampDetailData
        if (this.inflated) {
            bindData()
        }
    }
}
