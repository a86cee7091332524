/*
 * Loads one amulet's detail and plays an animated burning sequence for the user entry selected by
 * the "listId" extra. loadAmuletData fetches the detail asynchronously, and addFuEffectViews fills
 * the image container with one effect view per amulet image. Tapping the button resets the
 * container and runs playHuaFuSequence, where each stage starts from the previous stage's end
 * listener. The last stage calls startRotationAnimations. The huaFuRequested flag is shared by
 * that chain and by the exit handlers, which report RESULT_OK only while it is true.
 */
package oms.mmc.fu.huafuhuanyuan

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

import app.core.AmuletApi
import app.core.ResourceUtils
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener
import app.core.ViewClickUtils

import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fu.R
import oms.mmc.fu.bean.AmuletDetailDataBean
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.databinding.FyActivityHuafuBinding
import oms.mmc.fu.utils.LfIntentHelper
import oms.mmc.fu.view.SingleFuEffectView

class HuaFuActivity :BaseFastActivity<FyActivityHuafuBinding>(){

    private var amuletDetail : AmuletDetailDataBean? = null
    /**
     * Picks the matching amuletUsers entry and is passed to clearAmulets; it stays empty if the
     * "listId" extra is missing.
     */
    private var listId = ""
    /**
     * Set to true when the clear request goes out, then replaced by the Boolean its callback
     * delivers; it gates the done layout and RESULT_OK on exit.
     */
    private var huaFuRequested = false

    override fun createViewBinding(): FyActivityHuafuBinding {
        return FyActivityHuafuBinding.inflate(layoutInflater)
    }

    override fun afterInit() {
        super.afterInit()
        loadAmuletData()
    }

    override fun setupViews() {
        startDrawableAnimations()

        // Resetting first keeps translations left by an earlier run from offsetting the new slide,
        // and hides the container until its fade-in starts.
        ViewClickUtils.setOnClick(viewBinding.HuaFuIvHuaFuBtn){
            resetFuContainer()

            playHuaFuSequence()

        }

        // 设置顶部栏
        viewBinding.HuaFuTopBar.setupTopTitleImage(R.drawable.fy_huafu_title)
        viewBinding.HuaFuTopBar.topLeftLayout.setOnClickListener { 
            if(huaFuRequested){
                setResult(Activity.RESULT_OK)
            }
            finish()

        }
        viewBinding.HuaFuGoHomeBtn.setOnClickListener { 
            LfIntentHelper.goLfHome(this, null)
            if(huaFuRequested){
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
        viewBinding.HuaFuTopBar.topRightView.visibility = View.GONE
    }

    private fun loadAmuletData() {
        // A missing extra ends loading silently, so no request is made and the container stays
        // empty.
        val amuletId = intent.getStringExtra("amuletId") ?: return
        listId = intent.getStringExtra("listId") ?: return
        AmuletApi.instance.getAmuletDetail(amuletId) {
            amuletDetail = it
            addFuEffectViews()
        }
    }

    private fun addFuEffectViews() {
        amuletDetail?.run {
            // lastOrNull takes the last user entry whose listId matches; with no match, no views
            // are added.
            val singleFuEffectView = amuletUsers?.lastOrNull { it.listId == listId }
            if (singleFuEffectView != null) {
                // A package amulet gets one effect view per pack item image, and any other amulet
                // gets a single view with its own image, all bound to the same user entry.
                if (isPackageAmulet()) {
                    pack?.forEach {
                        addFuEffectView(it.image, singleFuEffectView)
                    }
                } else {
                    addFuEffectView(image, singleFuEffectView)
                }
            }
        }
    }

    private fun addFuEffectView(imagUrl: String?, singleFuEffectView: AmuletDetailUserInfoBean) {
        val fuEffectView = SingleFuEffectView(this).apply {
            setFuImage(imagUrl)
            hideDrawLabel()
            bindUserInfo(singleFuEffectView, false)
        }
        // The 60 dp width must match itemMarginHorizontal in playHuaFuSequence, whose slide
        // distances assume items sit side by side at that pitch.
        viewBinding.HuaFuLlFuImgContainer.addView(fuEffectView, ViewGroup.MarginLayoutParams(ResourceUtils.dp2px(60),
            ViewGroup.MarginLayoutParams.MATCH_PARENT))
    }

    /**
     * Because the flag is set before the call, leaving while the request is pending still reports
     * RESULT_OK; a false callback value later suppresses both the done state and the result.
     */
    private fun requestHuaFu(){
        huaFuRequested = true
        AmuletApi.instance.clearAmulets(listId) {
            huaFuRequested = it
        }
    }

    /**
     * 开始转动掉动画
     */
    private fun startRotationAnimations() {
        // Runs only at the end of the sequence; if huaFuRequested is false by then, the undone
        // layout stays and no wheel spins.
        if(huaFuRequested) {

            viewBinding.HuaFuUndoneLayout.visibility = View.GONE
            viewBinding.HuaFuDoneBg.visibility = View.VISIBLE
            viewBinding.HuaFuIvLunShang.visibility = View.VISIBLE
            viewBinding.HuaFuDoneDecor.visibility = View.VISIBLE
            viewBinding.HuaFuDoneLayout.visibility = View.VISIBLE

            val layoutParams = viewBinding.HuaFuContentLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = ResourceUtils.dp2px(35)
            layoutParams.marginEnd = ResourceUtils.dp2px(35)
            viewBinding.HuaFuContentLayout.layoutParams = layoutParams

            //设置动画
            val animLunShang =
                ObjectAnimator.ofFloat(viewBinding.HuaFuIvLunShang, "rotation", 0f, 360f)
            val animLunZhong =
                ObjectAnimator.ofFloat(viewBinding.HuaFuIvLunZhong, "rotation", 0f, 360f)
            val animLunXia =
                ObjectAnimator.ofFloat(viewBinding.HuaFuIvLunXia, "rotation", 360f, 0f)
            // All three wheels loop forever. Upper and middle turn from 0 to 360 degrees and the
            // lower one from 360 to 0, so it turns the other way. The upper wheel takes 6000 ms
            // per turn against 8500 ms for the others.
            animLunShang.repeatCount = ObjectAnimator.INFINITE
            animLunZhong.repeatCount = ObjectAnimator.INFINITE
            animLunXia.repeatCount = ObjectAnimator.INFINITE
            animLunShang.duration = 6000
            animLunXia.duration = 8500
            animLunZhong.duration = 8500
            val animSet = AnimatorSet()
            animSet.playTogether(animLunXia, animLunShang, animLunZhong)
            // The set's interpolator is applied to every child, so each turn runs at constant
            // speed.
            animSet.interpolator = LinearInterpolator()
            animSet.start()
        }
    }

    /**
     * Stages: the fade-in runs during the slide's 1500 ms delay, then a 2000 ms slide and a 2000
     * ms container move. Then come the big fire and the clear request, and 2000 ms later the
     * fades, before the rotation starts.
     */
    private fun playHuaFuSequence(){
        //播放小火动画（渐渐变大）
        startFireAnimSmall()

        //播放收集项动画
        //获取左侧义项数量，然后在开始做延时动画
        val animSetSuccessItems = AnimatorSet()
        //收集项的x轴的平移动画
        val animSuccessItems = mutableListOf<Animator>()
        // With one item the slide set stays empty. Left items move right and right items move
        // left, converging on the middle slot. With pitch m and 4 items, leftCount is 2, so items
        // 0 and 1 move +1.5m and +0.5m, and items 2 and 3 move -0.5m and -1.5m. With 3 items,
        // leftCount is 1 and item 1 is skipped, so item 0 moves 0.5m+0.5m=m and item 2 moves
        // -1.5m+0.5m=-m.
        if (viewBinding.HuaFuLlFuImgContainer.childCount > 1) {//每个收集项距离
            val itemMarginHorizontal = ResourceUtils.dp2px(60)
            //可以得到左侧 收集项的数量,算出有多少个留在左边的
            val leftCount = viewBinding.HuaFuLlFuImgContainer.childCount / 2
            //是否中间收集项需要多平移
            val isMoreMoveItem = viewBinding.HuaFuLlFuImgContainer.childCount % 2 != 0
            //先算出左侧的收集项
            for (i in 0 until leftCount) {
                val itemView: View =
                    viewBinding.HuaFuLlFuImgContainer.getChildAt(i)
                //对中间收集项多移动一个
                val itemMoveX =
                    ((leftCount - 1 - i + 0.5f) * itemMarginHorizontal).toFloat() + if (isMoreMoveItem) (itemMarginHorizontal / 2).toFloat() else 0f
                val trAll =
                    ObjectAnimator.ofFloat(itemView, "translationX", itemMoveX)
                trAll.duration = 2000
                animSuccessItems.add(trAll)
            }
            //再算出右侧的收集项
            //要去除中间，如果数量是单数的
            val rightStart = if (isMoreMoveItem) leftCount + 1 else leftCount
            for (i in rightStart until viewBinding.HuaFuLlFuImgContainer.childCount) {
                val itemView: View =
                    viewBinding.HuaFuLlFuImgContainer.getChildAt(i)
                val itemMoveX: Float =
                    -1 * ((i - leftCount + 0.5f) * itemMarginHorizontal).toFloat() + if (isMoreMoveItem) (itemMarginHorizontal / 2).toFloat() else 0f
                val trAll =
                    ObjectAnimator.ofFloat(itemView, "translationX", itemMoveX)
                trAll.duration = 2000
                animSuccessItems.add(trAll)
            }
        }
        animSetSuccessItems.playTogether(animSuccessItems)
        //动画延时一段时间开始
        animSetSuccessItems.startDelay = 1500


        //收集项的初始渐显动画
        val trAlphaAllItem =
            ObjectAnimator.ofFloat(viewBinding.HuaFuLlFuImgContainer, "alpha", 0.0f, 1f)
        //收集项的初始上移动画
        val trUpAllItem = ObjectAnimator.ofFloat(viewBinding.HuaFuLlFuImgContainer, "translationY", 280f)

        val animSetEnd = AnimatorSet()

        // The fade-in lasts exactly the slide's start delay, so the items are fully shown when
        // they begin to move.
        trAlphaAllItem.duration = animSetSuccessItems.startDelay
        trAlphaAllItem.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                viewBinding.HuaFuLlFuImgContainer.visibility = View.VISIBLE
            }

        })
        trAlphaAllItem.start()
        //收集项平移动画
        animSetSuccessItems.start()

        //当收集项平移完成之后再执行上移
        animSetSuccessItems.addListener(object : AnimatorListenerAdapter() {
            // This listener is added after start(), but it still fires because the set is still
            // waiting out its 1500 ms delay.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                //收集项向上移动
                trUpAllItem.start()
            }
        })

        //收集项向上移动部分
        trUpAllItem.duration = 2000
        // With only a target value, the animator moves translationY from its current value, which
        // resetFuContainer zeroes, to 280 px.
        trUpAllItem.interpolator = LinearInterpolator()
        trUpAllItem.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                startFireAnimBig()

                //2种燃烧动画开始
                animSetEnd.startDelay = 2000
                animSetEnd.start()
                // The request goes out as the big fire starts, so its callback has the 2000 ms
                // delay plus the fades to update huaFuRequested before startRotationAnimations
                // reads it.
                requestHuaFu()
            }
        })

        //小火苗燃烧消失动画
        val trendAlphaFireSmall =
            ObjectAnimator.ofFloat(viewBinding.HuaFuIvFire, "alpha", 1.0f, 0.0f)
        trendAlphaFireSmall.duration = 1200
        //收集项 上移之后渲染消失动画
        val trendAlphaAllItem =
            ObjectAnimator.ofFloat(viewBinding.HuaFuLlFuImgContainer, "alpha", 1.0f, 0f)
        trendAlphaAllItem.duration = 800

        // The small fire fades over 1200 ms and the items over 800 ms; the set ends, and the
        // rotation starts, after the longer one.
        animSetEnd.playTogether(trendAlphaFireSmall, trendAlphaAllItem)
        animSetEnd.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewBinding.HuaFuIvFire.visibility = View.GONE
                viewBinding.HuaFuLlFuImgContainer.visibility = View.GONE

                startRotationAnimations()
            }
        })

    }

    /**
     * 开始花符的灼烧
     */
    private fun startFireAnimSmall(){
        // The small fire is shown at once, but the animations start only in Glide's ready
        // callback, so a failed load leaves them unstarted.
        viewBinding.HuaFuIvFire.visibility = View.VISIBLE
        viewBinding.HuaFuIvFire.setImageResource(R.drawable.fy_huafu_fire_small)

        val trAlphaFireSmall =
            ObjectAnimator.ofFloat(viewBinding.HuaFuIvFire, "alpha", 0.0f, 1f)
        trAlphaFireSmall.duration = 800
        //延迟一些时间
        //设置大小
        val trAnimFireSmallX = ObjectAnimator.ofFloat(viewBinding.HuaFuIvFire, "scaleX", 1.0f, 1.2f)
        val trAnimFireSmallY = ObjectAnimator.ofFloat(viewBinding.HuaFuIvFire, "scaleY", 1.0f, 2f)
        trAnimFireSmallX.duration = 1000
        trAnimFireSmallY.duration = 1000
        // The scale-up waits 4000 ms for a package amulet and 2000 ms otherwise, while the fade-in
        // starts without delay.
        val startDelay = if(amuletDetail?.isPackageAmulet() == true) 4000L else 2000L
        trAnimFireSmallX.startDelay = startDelay
        trAnimFireSmallY.startDelay = startDelay
        loadFireImage(R.drawable.fy_huafu_fire_small) {
            trAlphaFireSmall.start()
            trAnimFireSmallX.start()
            trAnimFireSmallY.start()
        }
    }

    /**
     * Restores scale 1 once the big image is ready, undoing the 1.2x and 2x growth from the small
     * fire.
     */
    private fun startFireAnimBig() {
        loadFireImage(R.drawable.fy_huafu_fire_big) {
            viewBinding.HuaFuIvFire.scaleX = 1f
            viewBinding.HuaFuIvFire.scaleY = 1f
        }
    }

    /**
     * Both callbacks return false, so Glide still applies the resource or error itself; onLoaded
     * runs only on success.
     */
    private fun loadFireImage(resId: Int, onLoaded: (() -> Unit)?) {
        Glide.with(this).load(resId)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any,
                    target: Target<Drawable?>?, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onLoaded?.invoke()
                    return false
                }
            }).into(viewBinding.HuaFuIvFire)
    }

    /**
     * The safe cast skips any drawable that is not an AnimationDrawable.
     */
    private fun startDrawableAnimations() {
        listOf(viewBinding.HuaFuIvFrameAnimFirst, viewBinding.HuaFuIvFrameAnimSecond).forEach {
            (it.drawable as? AnimationDrawable)?.start()
        }
    }

    /**
     * Zeroes the translations of the container and every child and hides the container, so the
     * next slide starts from the laid-out positions.
     */
    private fun resetFuContainer() {
        viewBinding.HuaFuLlFuImgContainer.translationY = 0f
        viewBinding.HuaFuLlFuImgContainer.translationX = 0f
        viewBinding.HuaFuLlFuImgContainer.visibility = View.GONE
        for (i in 0 until viewBinding.HuaFuLlFuImgContainer.childCount) {
            viewBinding.HuaFuLlFuImgContainer.getChildAt(i).apply {
                translationY = 0f
                translationX = 0f
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        resetFuContainer()
    }

    /**
     * After a clear request, back finishes with RESULT_OK; otherwise the default handling applies.
     */
    override fun onBackPressedSupport() {
        if(huaFuRequested){
            setResult(Activity.RESULT_OK)
            finish()
        }else {
            super.onBackPressedSupport()
        }
    }
}
