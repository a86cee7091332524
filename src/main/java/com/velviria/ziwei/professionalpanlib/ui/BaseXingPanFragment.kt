package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.LoadingDialogHelper
import me.yokeyword.fragmentation.SupportFragment

/**
 * 专业排盘页基类：inflates the page layout and reads the person the chart is for from the arguments
 * (archiveName, archiveGender, archiveBirthday, appRegionId).
 */
abstract class BaseXingPanFragment : SupportFragment() {

    private var loadingHelper: LoadingDialogHelper? = null

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    /**
     * Reloads the chart, e.g. after the chart settings changed; pages request their data again.
     */
    open fun refresh() {
    }

    fun getArchiveName(): String? = arguments?.getString("archiveName")

    fun getArchiveGender(): String? = arguments?.getString("archiveGender")

    fun getArchiveBirthday(): String? = arguments?.getString("archiveBirthday")

    /**
     * 0 when no region was chosen; the chart requests then leave the region out.
     */
    fun getAppRegionId(): Int = arguments?.getInt("appRegionId", 0) ?: 0

    fun showLoading() {
        val activity = activity ?: return
        val helper = loadingHelper ?: LoadingDialogHelper(activity).also { loadingHelper = it }
        helper.show()
    }

    fun dismissLoading() {
        loadingHelper?.dismiss()
    }

    override fun onDestroyView() {
        dismissLoading()
        super.onDestroyView()
    }
}
