/*
 * Runs a screen where the user taps a button to draw and then watches a chain of animations: doors
 * opening on the first draw, a gold bloom, scrolling side reels, and a counting number that flies
 * into the score label. The view model supplies the draw count, the score and tips, and performs
 * the draw itself; the activity reads those values and orders the views. Control runs from
 * onYingClicked through the tryDraw callback into showResult, then startGoldBloom, startScoreCount
 * and flyNumberAway, which restores the idle layout and opens the again dialog. The fields
 * countingScore and percentText carry state between these steps, and percentText must be set
 * before the count starts.
 */
package com.wz.platform.tools.caishen.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import app.core.AlmanacCalculator
import app.core.DialogShowRecord
import app.core.EventTracker
import app.core.ModuleServiceLocator
import app.core.StatusBarUtils
import com.wz.platform.base.ui.activity.BaseWzFastActivity
import com.wz.platform.tools.R
import com.wz.platform.tools.caishen.view.GoldBloomView
import com.wz.platform.tools.caishen.view.PictureScrollView
import com.wz.platform.tools.caishen.viewmodel.YingCaiShenViewModel
import com.wz.platform.tools.databinding.ActivityYingCaiShenBinding
import java.util.Calendar

@Suppress("DEPRECATION")
class YingCaiShenActivity : BaseWzFastActivity<ActivityYingCaiShenBinding>() {

    private val viewModel: YingCaiShenViewModel by viewModels()
    /**
     * Used only for the one-second delay in showResult that lets the doors open before the bloom
     * starts.
     */
    private val handler = MainThreadHandler(Looper.getMainLooper())

    private var resultShown = false
    /**
     * Stops startScoreCount from starting a second counter when the bloom reports several progress
     * values above 70; cleared when a new bloom starts and when the fly-away animation ends.
     */
    private var countingScore = false

    /**
     * Holds the addScore string from tryDraw. It is parsed to get the count target, shown as the
     * final number, and cleared once the result sequence ends.
     */
    private var percentText = ""

    override fun createViewBinding(): ActivityYingCaiShenBinding {
        return ActivityYingCaiShenBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        super.initialize()
        StatusBarUtils.setStatusBar(this)
    }

    override fun setupViews() {
        // Starts dimmed until refreshContent reads the draw count from the view model.
        applyDimState(true)

        viewBinding.ivRightDoor.setImageResource(R.drawable.slg_icon_door)

        viewBinding.ivBack.setOnClickListener { onBackPressed() }

        viewBinding.ivYing.setOnClickListener { onYingClicked() }

        viewBinding.YingCaiShenMenuLamp.setOnClickListener {
            EventTracker.trackEvent("ying_cai_shen_new_menu_lamp|新迎财神_明灯")
            ModuleServiceLocator.getInstance().homeService?.openUrl(this, "qfmd_plug", "")
        }
        viewBinding.YingCaiShenMenuCangBaoGe.setOnClickListener {
            EventTracker.trackEvent("ying_cai_shen_new_menu_cangbaoge|新迎财神_圣品")
            ModuleServiceLocator.getInstance().homeService?.openUrl(this, "cbg_plug", "")
        }
        viewBinding.YingCaiShenMenuLingFu.setOnClickListener {
            EventTracker.trackEvent("ying_cai_shen_new_menu_lingfu|新迎财神_灵符")
            ModuleServiceLocator.getInstance().homeService?.openUrl(this, "dadefuyun", "")
        }
        viewBinding.YingCaiShenMenuGongFeng.setOnClickListener {
            EventTracker.trackEvent("ying_cai_shen_new_menu_gongfeng|新迎财神_供奉")
            ModuleServiceLocator.getInstance().homeService?.openUrl(this, "qifutai", "")
        }
    }

    override fun afterInit() {
        super.afterInit()
        // refreshContent runs only after the view model has loaded tips and record, because it
        // reads times and score.
        viewModel.loadTipsAndRecord { refreshContent() }
    }

    private fun refreshContent() {
        val data = AlmanacCalculator.getAlmanacData(this, Calendar.getInstance())
        viewBinding.tvTodayCaiWei.text =
            getString(R.string.slg_today_caiwei, data.caishenfwStr)

        updateAddCaiyunText()

        val drawCount = viewModel.times
        // Dims the scene only when no draw has been made yet. For example, times = 2 gives full
        // alpha and the "again" icon.
        applyDimState(drawCount == 0)

        // For a returning user the reels are shown fully open and start scrolling. The listener
        // skips zero-height layout passes and removes itself after the first measured one, so it
        // acts once.
        if (drawCount > 0) {
            val viewTreeObserver = viewBinding.ivLeft.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = viewBinding.ivLeft.height
                    if (height > 0) {
                        viewBinding.ivLeft.setProgress(100f)
                        viewBinding.ivRight.setProgress(100f)

                        startPictureScroll()

                        viewBinding.ivLeft.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    private fun applyDimState(dim: Boolean) {
        // The same alpha is applied to all five scene views, so they dim and brighten together.
        val alpha = if (dim) 0.6f else 1.0f
        viewBinding.ivLeft.alpha = alpha
        viewBinding.ivRight.alpha = alpha
        viewBinding.ivCaiShen.alpha = alpha
        viewBinding.ivGold.alpha = alpha
        viewBinding.ivLight.alpha = alpha
        if (dim) {
            viewBinding.ivYing.setImageResource(R.drawable.slg_icon_ying)
        } else {
            viewBinding.ivYing.setImageResource(R.drawable.slg_icon_ying_again)
        }
    }

    private fun updateAddCaiyunText() {
        viewBinding.tvAddCaiYun.text =
            getString(R.string.slg_add_caiyun, viewModel.score)
    }

    private fun onYingClicked() {
        // Read before tryDraw so the callback knows whether this draw was the first one, and with
        // it whether the doors must open.
        val isFirstDraw = viewModel.times == 0
        viewModel.tryDraw(this) { success, addScore ->
            if (success) {
                EventTracker.trackEvent("ying_cai_shen_new_success|新迎财神_成功")
                // Stored before showResult because the count animation reads it later in the
                // sequence.
                percentText = addScore
                showResult(isFirstDraw)

                (DialogShowRecord.getLazyInstance().value as DialogShowRecord)
                    .setLastYingCaiShenTime(System.currentTimeMillis())
                // Both events are recorded on every successful draw, not just the first.
                ModuleServiceLocator.getInstance().homeService?.apply {
                    recordEvent("everyday_yingcaishen")
                    recordEvent("first_yingcaishen")
                }
            }
        }
    }

    private fun showResult(isFirstDraw: Boolean) {
        resultShown = true

        // The labels stay hidden while the animation runs and reappear when the count ends.
        viewBinding.ivTitle.visibility = View.INVISIBLE
        viewBinding.tvAddCaiYun.visibility = View.INVISIBLE
        viewBinding.tvTodayCaiWei.visibility = View.INVISIBLE

        val anim = AnimationUtils.loadAnimation(this, R.anim.slg_btn_click_anim)
        viewBinding.ivYing.startAnimation(anim)
        // The button is gone for the whole sequence and becomes visible again, with the "again"
        // image, when flyNumberAway ends.
        viewBinding.ivYing.visibility = View.GONE

        // On the first draw the doors open before the gold bloom starts
        if (isFirstDraw) {
            viewBinding.ivLeftDoor.visibility = View.VISIBLE
            viewBinding.ivRightDoor.visibility = View.VISIBLE

            // Sets the reels fully open once ivLeft has a real height, then removes itself so this
            // happens once.
            viewBinding.ivLeft.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val height = viewBinding.ivLeft.height
                        if (height > 0) {
                            viewBinding.ivLeft.setProgress(100f)
                            viewBinding.ivRight.setProgress(100f)
                            viewBinding.ivLeft.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                        }
                    }
                })

            viewBinding.ivLeftDoor.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val height = viewBinding.ivLeftDoor.height
                        if (height > 0) {
                            // openDoors reports progress, and every value above 70 undims the
                            // scene, so the views brighten while the doors are still finishing.
                            // The listener waits for the door to be measured, because the opening
                            // needs its height.
                            viewModel.openDoors(
                                viewBinding.ivLeftDoor,
                                viewBinding.ivRightDoor
                            ) { progress ->
                                if (progress > 70) applyDimState(false)
                            }
                            viewBinding.ivLeftDoor.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                        }
                    }
                })

            // The 1000 ms delay lets the doors open before the bloom and reels start. Later draws
            // skip the doors and start both at once.
            handler.postDelayed({
                startGoldBloom()
                startPictureScroll()
            }, 1000)
        } else {
            startGoldBloom()
            startPictureScroll()
        }
    }

    private fun startPictureScroll() {
        viewBinding.ivLeft.startReel()
        viewBinding.ivRight.startReel()

        // Only the left reel gets an observer, and only its onOpen does anything: it starts both
        // side flows.
        viewBinding.ivLeft.observer = object : PictureScrollView.ReelObserver {
            override fun onProgress(progress: Float) {

            }

            override fun onOpen() {
                startSideFlow()
            }
        }
    }

    private fun startSideFlow() {
        viewBinding.ivLeftFlow.visibility = View.VISIBLE
        viewBinding.ivRightFlow.visibility = View.VISIBLE
        viewBinding.ivLeftFlow.restartTimer()
        viewBinding.ivRightFlow.restartTimer()
    }

    private fun startGoldBloom() {
        // Reset so this bloom can start a fresh count, even if an earlier one was cut short.
        countingScore = false
        viewBinding.gbvGold.visibility = View.VISIBLE
        viewBinding.gbvGold.startBloom(object : GoldBloomView.BloomListener {
            override fun onProgress(progress: Int) {
                // Every progress value above 70 calls startScoreCount, and the countingScore guard
                // lets only the first call start a counter.
                if (progress > 70) {
                    startScoreCount()
                }
            }

            override fun onFinish() {
                viewBinding.gbvGold.stopBloom()
            }
        })
    }

    private fun startScoreCount() {
        if (countingScore) return
        countingScore = true

        viewBinding.tvNum.visibility = View.VISIBLE

        // Counts up to the awarded percentage, 25 when it can't be parsed
        val scoreNum = percentText.replace("%", "").toIntOrNull() ?: 25

        // Counts from 1 to scoreNum over 2000 ms with an accelerating curve, so the numbers climb
        // faster near the end.
        val animator = ValueAnimator.ofInt(1, scoreNum)
        animator.addUpdateListener { anim ->
            viewBinding.tvNum.text = "+${anim.animatedValue}%"
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The final text is built from the raw string, so "30%" ends as "+30%" whatever
                // the counter showed last.
                viewBinding.tvNum.text = "+$percentText"
                viewBinding.ivTitle.visibility = View.VISIBLE
                viewBinding.tvAddCaiYun.visibility = View.VISIBLE
                viewBinding.tvTodayCaiWei.visibility = View.VISIBLE
                flyNumberAway()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.repeatCount = 0
        animator.interpolator = AccelerateInterpolator()
        animator.duration = 2000
        animator.start()
    }

    private var numX = 0f
    private var numY = 0f

    private fun flyNumberAway() {
        // Saves the start position so resetNumberView can put the number back after the fly
        // animation moves it.
        numX = viewBinding.tvNum.x
        numY = viewBinding.tvNum.y

        // The target x is the label's left edge minus the width of the number text, measured with
        // the label's paint, so the number lands just left of the label. The target y is two label
        // heights above the label.
        val targetX =
            viewBinding.tvAddCaiYun.x - viewBinding.tvAddCaiYun.paint.measureText(
                viewBinding.tvNum.text.toString()
            )
        val targetY = viewBinding.tvAddCaiYun.y - viewBinding.tvAddCaiYun.height * 2

        val moveX = ObjectAnimator.ofFloat(viewBinding.tvNum, "x", targetX)
        val moveY = ObjectAnimator.ofFloat(viewBinding.tvNum, "y", targetY)
        val scaleXAnim = ObjectAnimator.ofFloat(viewBinding.tvNum, "scaleX", 1f, 0.1f)
        val scaleYAnim = ObjectAnimator.ofFloat(viewBinding.tvNum, "scaleY", 1f, 0.1f)

        moveX.interpolator = AccelerateInterpolator(2.0f)
        moveY.interpolator = AccelerateInterpolator(2.0f)

        val animSet = AnimatorSet()
        // Move and shrink run together for 800 ms. The number scales down to 0.1, and the moves
        // accelerate more sharply than the count did.
        animSet.duration = 800
        animSet.playTogether(moveX, moveY, scaleXAnim, scaleYAnim)
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Clearing the flags here lets the next draw run the whole sequence again.
                countingScore = false
                resultShown = false

                viewBinding.tvNum.visibility = View.GONE
                viewBinding.ivTitle.visibility = View.VISIBLE
                viewBinding.tvAddCaiYun.visibility = View.VISIBLE
                viewBinding.tvTodayCaiWei.visibility = View.VISIBLE

                // Puts tvNum back at its saved position and scale so the next draw reuses it
                // unchanged.
                resetNumberView()
                // Reads the score from the view model again, so the label shows the value after
                // the draw.
                updateAddCaiyunText()

                viewBinding.ivYing.visibility = View.VISIBLE
                viewBinding.ivYing.setImageResource(R.drawable.slg_icon_ying_again)

                showAgainDialog()

                // Cleared only after the dialog opens. The next successful draw sets it again
                // before the count reads it.
                percentText = ""
            }
        })
        animSet.start()
    }

    private fun resetNumberView() {
        viewBinding.tvNum.x = numX
        viewBinding.tvNum.y = numY
        viewBinding.tvNum.scaleX = 1f
        viewBinding.tvNum.scaleY = 1f
    }

    private fun showAgainDialog() {
        val desc = viewModel.randomTip()
        val res = viewModel.score
        // The dialog's action calls onYingClicked again, which reads times afresh to decide
        // whether the doors play.
        YingCaiShenAgainDialog(this, res, desc) {
            onYingClicked()
        }.show()
    }

    /**
     * A plain Handler bound to the looper it is given; here that is the main looper.
     */
    class MainThreadHandler(looper: android.os.Looper) : Handler(looper)
}
