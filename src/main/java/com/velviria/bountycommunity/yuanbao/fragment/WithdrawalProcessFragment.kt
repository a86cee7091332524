/*
 * Shows withdrawal-step instructions driven by a remotely configured JSON object. initView reads
 * the config string under one key, falling back to a built-in JSON default, and parses it. It then
 * pulls an account name and four image URLs, fills two text views and loads the four images. Only
 * the QR-code image gets a long-press handler, which opens a confirmation dialog. If the user
 * confirms, the host activity's launcher requests storage write permission, and only once that is
 * granted is the view saved as an image.
 */
package com.velviria.bountycommunity.yuanbao.fragment

import android.Manifest
import android.view.View
import core.ImageLoaderManager
import app.core.JsonParser2
import app.core.BountyConfigKeys
import app.core.OnlineParamsManager
import app.core.ResourceUtils
import app.core.ViewImageSaver
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityFragment
import com.velviria.bountycommunity.databinding.FragmentWithdrawalProcessBinding
import com.velviria.bountycommunity.yuanbao.activity.WithdrawalProcessActivity
import com.velviria.bountycommunity.yuanbao.dialog.SaveImgDialog

/**
 * 提现步骤页
 */
class WithdrawalProcessFragment : BaseCommunityFragment<FragmentWithdrawalProcessBinding>() {
    override fun createViewBinding(): FragmentWithdrawalProcessBinding {
        return FragmentWithdrawalProcessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val remoteData = OnlineParamsManager.getInstance().getParam(
            BountyConfigKeys.INSTANCE.yuanbaoWithdrawalProcessConfigKey,
            "{\"wechat_name\":\"示例公众号\",\"step1_way1_img\":\"https://img.example/image/a38ff704bb5e7f-304x294.png\",\"step1_way2_img\":\"https://img.example/image/dd562c92c97ba5-304x294.png\",\"qr_code_img\":\"https://img.example/image/82e9be16864ff8-340x340.png\",\"step2_img\":\"https://img.example/image/2f3af3c0e77e51-650x282.png\"}"
        ).let { remoteDataStr ->
            JsonParser2.parseOrEmpty(remoteDataStr)
        }

        val wechatNameRemote = remoteData.optString("wechat_name")
        val step1Way1ImgRemote = remoteData.optString("step1_way1_img")//步骤1 方式1
        val step1Way2ImgRemote = remoteData.optString("step1_way2_img")//步骤1 方式2
        val qrCode2ImgRemote = remoteData.optString("qr_code_img")//微信公众号二维码
        val step2ImgRemote = remoteData.optString("step2_img")//步骤2

        // One name value fills both the step-1 sentence and the account-name label, each through
        // its own format string.
        viewBinding.vWithdrawalFirstStepTv.text =
            ResourceUtils.getString(R.string.yuanbao_withdrawal_step1, wechatNameRemote)
        viewBinding.vWechatNameTv.text =
            ResourceUtils.getString(R.string.yuanbao_withdrawal_wechat_name, wechatNameRemote)

        ImageLoaderManager.getInstance().display(activity, step1Way1ImgRemote, viewBinding.vWithdrawalWay1FirstStepImg, 0)//步骤1的方式1
        ImageLoaderManager.getInstance().display(activity, step1Way2ImgRemote, viewBinding.vWithdrawalWay1SecondStepImg, 0)//步骤1的方式2

        ImageLoaderManager.getInstance().display(activity, qrCode2ImgRemote, viewBinding.vWithdrawalQrCodeImg, 0)

        ImageLoaderManager.getInstance().display(activity, step2ImgRemote, viewBinding.vWithdrawalStep2Img, 0)//步骤2
        // Only the QR-code view is saveable; the step images have no long-press handling.
        viewBinding.vWithdrawalQrCodeImg.setOnLongClickListener {
            showSaveImageDialog(this@WithdrawalProcessFragment, it)
        }
    }

    /**
     * 保存图片弹框
     */
    private fun showSaveImageDialog(fragment: WithdrawalProcessFragment, v: View): Boolean {
        // When the fragment is detached, activity is null and no dialog appears, yet the long
        // press is still reported as handled.
        fragment.activity?.let {
            // The callback gets the user's choice, and a false choice returns before any
            // permission request is made.
            val dialog = SaveImgDialog(it) { saveImg ->
                if (!saveImg) return@SaveImgDialog
                (fragment.activity as WithdrawalProcessActivity).getPermissionLauncher().launch(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    onGranted = {
                        // 保存结果无需处理
                        ViewImageSaver.save(it, v) { }
                    })
            }
            dialog.show()
        }
        // Returning true marks the long press as consumed, so the view does not go on to treat it
        // as a click.
        return true
    }
}
