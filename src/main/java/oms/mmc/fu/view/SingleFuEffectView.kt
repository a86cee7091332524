/*
 * Custom FrameLayout that shows one amulet card: a background chosen from the bound user info's
 * expired and status flags, the amulet image, and optional animated light and drifting shapes.
 * bindUserInfo stores the info, passes it to the image view and runs setupFuStatus, which picks
 * backgrounds and, when animation is requested, starts or stops the animators. Created
 * ObjectAnimators are kept in the tag of this view and of lightImage, so later binds reuse them
 * instead of building new ones. Inside UnknowFuLayout, onLayout resizes the children to a third of
 * the parent width with an 8:5 height-to-width ratio.
 */
package oms.mmc.fu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import app.core.FloatingShape
import app.core.FuImageLoader
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import app.core.ShapeEntity

import oms.mmc.fu.R
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.databinding.FyViewSingleFuEffectItemBinding

class SingleFuEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: FyViewSingleFuEffectItemBinding

    private var userInfo: AmuletDetailUserInfoBean? = null

    init {
        binding = FyViewSingleFuEffectItemBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.fy_view_single_fu_effect_item, this, true)
        )
    }

    private fun startAlphaAnimation() {
        // tag doubles as the cache for this pulse animator; the cast expects tag to be either null
        // or an ObjectAnimator.
        var animator = tag as ObjectAnimator?
        if (animator == null) {
            // Alpha pulses 0.65 to 1.0 to 0.65 over 2 s, reversing each cycle and repeating
            // forever.
            animator = ObjectAnimator.ofFloat(this, "alpha", 0.65f, 1.0f, 0.65f).setDuration(2000).apply {
                setRepeatMode(ValueAnimator.REVERSE)
                setRepeatCount(ValueAnimator.INFINITE)
            }
        }
        // Starting only when it is not running keeps repeated binds from restarting the pulse
        // mid-cycle.
        if (!animator.isRunning()) {
            animator.start()
            tag = animator
        }
    }

    private fun stopAnimation() {
        // This clears a View animation and stops the PropertyAnimator kept in tag.
        (tag as? ObjectAnimator)?.cancel()
        if (animation != null) {
            clearAnimation()
        }
        // cancel leaves alpha wherever the pulse had reached, so it is reset here to leave the
        // card fully opaque.
        alpha = 1.0f
    }

    private fun setupFuStatus(isLinearAnimation: Boolean) {
        // A local copy lets the nullable property be smart-cast and read consistently through all
        // branches.
        val userInfo = userInfo
        if (userInfo != null) {
            // bg
            if (userInfo.isExpired()) {
                // 过期 bg
                if (userInfo.isQingFuStatus()) {
                    binding.bgImage.setBackgroundResource(R.drawable.fy_flxt_bg_yellow)
                } else {
                    binding.bgImage.setBackgroundResource(R.drawable.fy_flxt_bg_red)
                }
                // With isLinearAnimation false the background still changes, but any pulse already
                // running is neither started nor stopped.
                if (isLinearAnimation) {
                    startAlphaAnimation()
                }
            } else {
                if (isLinearAnimation) {
                    stopAnimation()
                }
                if (userInfo.isQingFuStatus()) {
                    // 情符，没有过期，空
                    binding.bgImage.setBackgroundResource(R.drawable.fy_lingfu_default)
                } else {
                    // 加持
                    binding.bgImage.setBackgroundResource(R.drawable.fy_lingfu_bck_jia)
                }
            }
            // All light and flow handling sits under this flag, so binding with animation off
            // leaves lightImage and flowView as earlier binds left them.
            if (isLinearAnimation) {
                // light and flow
                if (userInfo.isKaiGuangStatus() || userInfo.isJiaChiStatus()) {
                    // 开光 || 加持
                    binding.lightImage.visibility = View.VISIBLE
                    // The light animator runs alpha 0 to 1 to 0 over 6 s, repeating in reverse; it
                    // is created once and cached in lightImage.tag.
                    var animator = binding.lightImage.tag as ObjectAnimator?
                    if (animator == null) {
                        animator =
                            ObjectAnimator.ofFloat(binding.lightImage, "alpha", 0.0f, 1.0f, 0f).setDuration(6000)
                                .apply {
                                    setRepeatMode(ValueAnimator.REVERSE)
                                    setRepeatCount(ValueAnimator.INFINITE)
                                    binding.lightImage.tag = this
                                }
                    }
                    // Unlike the pulse animator, this start has no isRunning check and is called
                    // on every animated bind.
                    animator.start()
                    if (userInfo.isJiaChiStatus()) {
                        // 云彩飘动
                        binding.flowView.visibility = View.VISIBLE
                        // Shapes are built only once: 30 FloatingShape entries, each given a
                        // random value in [0, 40) and the flowView's parent, or this view when
                        // that parent is not a ViewGroup.
                        if (!binding.flowView.hasShapeEntities()) {
                            val shapeArr = mutableListOf<ShapeEntity>()
                            for (i in 0 until 30) {
                                val shapeParent =
                                    binding.flowView.parent as? ViewGroup ?: this
                                shapeArr.add(FloatingShape(Math.random() * 40, shapeParent))
                            }
                            binding.flowView.setShapeEntity(shapeArr)
                        }
                        // On each animated 加持 bind the flow starts after a 300 ms delay.
                        binding.flowView.startAnimationWithDelay(300)
                    } else {
                        binding.flowView.visibility = View.GONE
                    }
                } else {
                    // Reached when the status is neither 开光 nor 加持; both the light and flow
                    // overlays are hidden.
                    binding.lightImage.clearAnimation()
                    binding.lightImage.visibility = View.GONE
                    binding.flowView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * bind data
     */
    fun bindUserInfo(userInfo: AmuletDetailUserInfoBean?, isAnimation: Boolean = true) {
        this.userInfo = userInfo
        binding.fuImage.setUserInfo(userInfo)
        // A null userInfo still reaches fuImage, but status setup is skipped, so backgrounds and
        // animations from the previous bind remain.
        if (this.userInfo != null) {
            setupFuStatus(isAnimation)
        }
    }

    /**
     * hide draw label
     */
    fun hideDrawLabel() {
        binding.fuImage.setIsNeedDrawLabel(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The sizing applies only inside UnknowFuLayout; elsewhere the normal FrameLayout layout
        // stands.
        if (parent is UnknowFuLayout) {
            // 调整 view
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                // Three columns after removing 64 px (16 × 4) of spacing, with integer height ww /
                // 5 * 8; a parent 1000 px wide gives ww = 312 and hh = 62 * 8 = 496.
                val ww = ((parent as View).width - 16 * 4) / 3
                var hh = ww
                hh = hh / 5 * 8

                childView.layout(0, 0, ww, hh)
            }
        }
    }

    /**
     * 加载灵符图片
     */
    fun setFuImage(url: String?) {
        // Loading is delegated to FuImageLoader with this view's context, and a null url is passed
        // through unchanged.
        FuImageLoader.load(
            context,
            binding.fuImage,
            url
        )
    }
}
