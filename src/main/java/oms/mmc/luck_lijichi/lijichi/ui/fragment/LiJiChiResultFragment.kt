/*
 * Shows a photo with a rotatable compass overlay and lets the user save it or go on to a paid
 * analysis. loadData reads the image source and starting rotation from the fragment arguments,
 * draws the photo and compass, and wires the option grid, the save button and the optimization
 * button. An album uri takes priority over a network url, and with neither the setup stops early.
 * Saving runs from showSaveDialog to saveRecord, which uploads the photo with the compass's
 * current degree and passes the result back to a callback in loadData that clears isSaving and the
 * loading popup. Grid data arrives separately through onLazyLoad.
 */
package oms.mmc.luck_lijichi.lijichi.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.impl.LoadingPopupView
import com.wz.platform.base.util.MiniProgramLauncher
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.databinding.FragmentLijichiResultBinding
import com.wz.platform.compass.modules.lijichi.ui.dialog.RecordSaveDialog
import com.wz.platform.pay.user.SettlementManager
import java.io.File
import app.core.AppChecker
import app.core.ChatSettingRoute
import core.CompassImageManager
import app.core.CompassItemBinder
import app.core.HistoryRecordApi
import core.ImageLoaderManager
import app.core.ResourceUtils
import app.core.ViewClickUtils
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.luck_lijichi.lijichi.ui.viewmodel.LiJiChiResultViewModel

class LiJiChiResultFragment : BaseFastFragment<FragmentLijichiResultBinding>() {
    private val viewModel: LiJiChiResultViewModel by viewModels()

    private var saveDialog: RecordSaveDialog? = null
    private var loadingPopup: LoadingPopupView? = null
    /**
     * Set true in saveRecord and cleared only by the upload's result callback, so taps on the save
     * button during an upload are ignored.
     */
    private var isSaving: Boolean = false
    private val adapter = RAdapter()

    override fun createViewBinding(): FragmentLijichiResultBinding {
        return FragmentLijichiResultBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        viewBinding.topBarView.title = ResourceUtils.getString(R.string.lijichi_title)

        viewBinding.topBarView.setRightText(ResourceUtils.getString(R.string.lijichi_introduction_title)) {
            ChatSettingRoute.open("/compass/lijichi_explanation")
        }
        //图片 优先使用相册地址
        var url = arguments?.getString("ext_url") ?: ""
        var uri = arguments?.getString("ext_uri") ?: ""
        var des = arguments?.getFloat("ext_degree")
        // Returning here also skips compass setup, adapter registration and the requirePayment
        // subscription below.
        if (uri.isNullOrEmpty() && url.isNullOrEmpty()) {
            return
        }
        if (!uri.isNullOrEmpty()) {
            // 加载照片
            ImageLoaderManager.getInstance().displayUri(
                activity,
                uri, viewBinding.pic,
                R.drawable.fslp_net_error
            )
        } else {
            ImageLoaderManager.getInstance().displayUrl(
                activity,
                url, viewBinding.pic,
                R.drawable.fslp_net_error
            )
        }

        viewBinding.compass.setupCompass(R.drawable.lijichi_compass_bagua, false)
        // Loads the compass image asynchronously and replaces the drawable set on the line above
        // once the bitmap arrives.
        loadBagua()
        viewBinding.compass.setRotationDegree(des ?: 0f)
        viewBinding.compass.setIsNeedHandleRotateEvent(true)
        // The first lambda opens the purchase page; the second loads the tapped item's content as
        // a new compass face.
        adapter.register(
            CompassBean::class.java,
            CompassItemBinder(_mActivity, {
                showPayDialog()
            }) { content ->
                loadAndShowBitmap(activity, content)
            })
        viewBinding.recyclerView.layoutManager = GridLayoutManager(activity, 5)
        viewBinding.recyclerView.adapter = adapter

        // Saving is offered only for an album uri, because saveRecord uploads the path as a File.
        if (uri.isNullOrEmpty()) viewBinding.saveRecord.visibility = View.GONE
        //保存
        ViewClickUtils.setOnSingleClickListener(viewBinding.saveRecord) {
            // Returning Unit ends this click early while an upload is still running.
            if (isSaving) return@setOnSingleClickListener Unit
            if (uri.isNotEmpty()) {
                this.showSaveDialog(uri) { ret ->
                    isSaving = false
                    dismissLoading()
                    // A null or false result leaves the button visible so the user can try again;
                    // only a successful save hides it.
                    if (ret == true) viewBinding.saveRecord.visibility = View.GONE
                }
            }
        }
        //去优化
        ViewClickUtils.setOnSingleClickListener(viewBinding.layoutOptimization) {
            // Users who have not unlocked the product key go to the purchase page, and the rest
            // open the analysis.
            if (!SettlementManager.getInstance()
                    .isUnlocked(KEY_PRODUCT_FULL_FENGSHUI)
            ) {
                showPayDialog()
            } else {
                MiniProgramLauncher.instance.openCompassAnalysis(_mActivity)
            }
        }

        // 受限时隐藏“去优化”按钮和底部列表
        val isRestricted = AppChecker.isCheckMode()
        viewBinding.layoutOptimization.visibility =
            if (isRestricted) View.GONE else View.VISIBLE
        viewBinding.recyclerView.visibility = if (isRestricted) View.GONE else View.VISIBLE


        // Each time the view model invokes this callback, every grid item is rebound.
        viewModel.requirePayment(this) {
            refreshAdapter()
        }
    }


    override fun onLazyLoad() {
        super.onLazyLoad()
        // Assigned before loadData so that results delivered by that call reach the adapter.
        viewModel.dataCallback = { value ->
            submitList(value)
        }
        viewModel.loadData()
    }

    private fun submitList(list: List<Any>) {
        adapter.swapData(list)
    }

    private fun refreshAdapter() {
        // RecyclerView throws if notified while computing layout; in that case this refresh is
        // skipped, not deferred.
        if (!viewBinding.recyclerView.isComputingLayout) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun loadAndShowBitmap(context: Context?, content: String?) {
        CompassImageManager.getInstance().loadBitmap(context, content
        ) { bitmap: Bitmap ->
            viewBinding.compass.loadCompass(
                bitmap,
                R.drawable.lijichi_compass_bagua, false
            )
        }
    }


    private fun loadBagua() {
        val bagua = CompassImageManager.getInstance().getCompassImage()
        CompassImageManager.getInstance().loadBitmap(
            activity, bagua
        ) { bitmap: Bitmap ->
            viewBinding.compass.loadCompass(
                bitmap,
                R.drawable.lijichi_compass_bagua, false
            )
        }
    }


    private fun showPayDialog() {
        ChatSettingRoute.navigation(_mActivity, "/compass/new_buy_compass")
    }


    private fun showLoading() {
        if (activity == null) {
            return
        }

        // Created once and reused for every later save.
        if (loadingPopup == null) {
            loadingPopup = LoadingPopupView(requireActivity(), 0)
        }
        loadingPopup!!.show()
    }

    private fun dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup!!.dismiss()
        }
    }

    private fun showSaveDialog(path: String, save: Function1<Boolean?, Unit?>) {
        // Built only on the first call, so its lambda keeps the path and callback from that call;
        // later calls just show the same dialog.
        if (saveDialog == null) saveDialog = RecordSaveDialog(_mActivity) { value ->
            saveRecord(path, save, value)
        }

        if (saveDialog != null)
            saveDialog!!.show()
    }

    /**
     * value is the text entered in the dialog, and the degree is read at upload time, so it
     * reflects any rotation the user made.
     */
    private fun saveRecord(path: String, save: Function1<Boolean?, Unit?>, value: String) {
        isSaving = true
        showLoading()
        HistoryRecordApi.uploadHousePhoto(
            context, value, viewBinding.compass.getDegree(), File(path),
            save
        )
    }


    companion object {
        // 付费
        private const val KEY_PRODUCT_FULL_FENGSHUI = "weldano_luopan"
    }
}
