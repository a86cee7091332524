/*
 * Plays a timed burst of coin and money particle effects with a looping sound, and reports
 * percentage progress to a listener. startBloom resets the view and starts a Timer that ticks
 * every 500 ms on a background thread. Each tick increments progress and posts a message to a
 * main-looper Handler, which reports progress and spawns icon, left, right and center particle
 * batches. After twelve progress ticks, the thirteenth posts the finish message, which stops the
 * sound and calls onFinish. Every batch gets its own ParticleBuilder, which its animator removes
 * when it ends, and stopBloom tears down the timer, queued messages and sound.
 */
package com.wz.platform.tools.caishen.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bullfrog.particle.animation.ParticleAnimation;
import com.bullfrog.particle.configuration.Rotation;
import com.bullfrog.particle.enum_.Shape;
import com.bullfrog.particle.path.IPathGenerator;
import com.wz.platform.tools.R;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;
import kotlin.random.Random;

import app.core.DefaultParticlePath;
import app.core.EffectBase;
import app.core.ParticleBuilder;
import app.core.ParticleFactory;
import app.core.ScreenUtils;
import app.core.SoundPlayer;

public final class GoldBloomView extends RelativeLayout {
    private BloomListener listener;
    private SoundPlayer soundPlayer = new SoundPlayer();
    private Timer timer;
    /**
     * Volatile because the Timer thread writes it and the main-thread handler reads it.
     */
    private volatile int progress;
    // 0x190 表示结束，其余消息每次计时刷新进度并喷出粒子
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0x190) {
                if (soundPlayer != null) {
                    soundPlayer.stop();
                }
                if (listener != null) {
                    listener.onFinish();
                }
            } else {
                if (listener != null) {
                    // Progress runs from 1 to 12 on tick messages, so 6 gives (6 / 12) * 100 = 50
                    // and 12 gives 100.
                    listener.onProgress((int) ((progress / 12f) * 100));
                }
                for (int i = 0; i < 6; i++) {
                    // nextInt(2) + 1 yields 1 or 2, giving gold and money icons equal odds across
                    // the six batches.
                    int type = Random.Default.nextInt(2) + 1;
                    int imageId = type == 1 ? R.drawable.slg_icon_gold_mini : R.drawable.slg_icon_money_mini;
                    spawnIconParticles(imageId);
                }

                for (int i = 0; i < 4; i++) {
                    spawnLeftParticles();
                    spawnRightParticles();
                }
                // Progress is read when the message is handled, so center batches appear only on
                // ticks with progress 1 to 7.
                if (progress < 8) {
                    spawnCenterParticles();
                }
            }
        }
    };

    /**
     * Taken from the measure specs and halved as the icon batches' size, so they are 0 until the
     * first measure.
     */
    private int viewWidth, viewHeight;

    public GoldBloomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoldBloomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void spawnLeftParticles() {
        int imageIndex = Random.Default.nextInt(2);
        // nextInt(2) is 0 or 1, so dot1 and dot2 are equally likely.
        int targetRes = (imageIndex == 1 ? R.drawable.slg_icon_left_dot1 : R.drawable.slg_icon_left_dot2);
        ParticleBuilder particleManager = ParticleFactory.Companion.create(getContext(), this);
        particleManager.setCount(12)
                .setSize(0, 0)
                .setBounds(8, 15, 8, 15)
                .setShapes(Shape.BITMAP)
                .setImage(targetRes)
                .setAnimation(ParticleAnimation.with(() -> animateLeftParticle(this, particleManager), this::createLeftPath));
        particleManager.start();
    }

    private static ValueAnimator animateLeftParticle(GoldBloomView view, ParticleBuilder particleManager) {
        return view.createParticleAnimator(particleManager, 20000L, 0L);
    }

    private IPathGenerator createLeftPath() {
        return new DefaultParticlePath();
    }

    private void spawnRightParticles() {
        int targetRes = 0;
        int angle = 0;
        // index ranges over 0 to 4; only 1 and 2 pick dot2 and dot3, and the other three values
        // fall to dot1.
        int index = Random.Default.nextInt(5);
        int num = Random.Default.nextInt(3) + 1;
        switch (index) {
            case 1:
                targetRes = R.drawable.slg_icon_right_dot2;
                break;
            case 2:
                targetRes = R.drawable.slg_icon_right_dot3;
                break;
            default:
                targetRes = R.drawable.slg_icon_right_dot1;
                break;
        }

        // num is 1 to 3, so the range is 15, 30 or 45.
        angle = num * 15;
        ParticleBuilder particleManager = ParticleFactory.Companion.create(getContext(), this);
        particleManager.setCount(12)
                .setSize(ScreenUtils.getScreenWidth(getContext()), 0)
                .setRange(angle, angle)
                .setShapes(Shape.BITMAP)
                .setImage(targetRes)
                .setAnimation(ParticleAnimation.with(() -> animateRightParticle(this, particleManager), this::createRightPath));
        particleManager.start();
    }

    private static ValueAnimator animateRightParticle(GoldBloomView view, ParticleBuilder particleManager) {
        return view.createParticleAnimator(particleManager, 20000L, 0L);
    }

    private IPathGenerator createRightPath() {
        return new DefaultParticlePath();
    }

    private ValueAnimator createParticleAnimator(ParticleBuilder particleManager, long duration, long startTime) {
        // A 0-to-1 animator with no repeats acts as a lifetime timer whose only job is to fire the
        // end callback that removes the batch.
        ValueAnimator particleAnimator = ValueAnimator.ofInt(0, 1);
        particleAnimator.setRepeatCount(0);
        particleAnimator.setDuration(duration);
        particleAnimator.setStartDelay(startTime);
        particleAnimator.addListener(new ParticleRemoveListener(particleManager));
        return particleAnimator;
    }

    private IPathGenerator createProjectilePath() {
        return new ProjectilePath();
    }

    private void spawnCenterParticles() {
        // Gives 10, 20 or 30; only 20 selects dot2.
        int differ = (Random.Default.nextInt(3) + 1) * 10;
        int resId = differ == 20 ? R.drawable.slg_icon_right_dot2 : R.drawable.slg_icon_right_dot1;
        ParticleBuilder particleManager = ParticleFactory.Companion.create(getContext(), this);
        particleManager.setCount(10)
                .setSize(getWidth() / 2, ScreenUtils.getScreenHeight(getContext()) - 200)
                .setRange(differ, differ)
                .setShapes(Shape.BITMAP)
                .setImage(resId)
                .setAnimation(ParticleAnimation.with(() -> createCenterAnimator(this, particleManager),
                        () -> newRisePath(this)));
        particleManager.start();
    }

    private static ValueAnimator createCenterAnimator(GoldBloomView view, ParticleBuilder particleManager) {
        // nextInt(2) is 0 or 1, so center batches start either immediately or 500 ms late.
        long delay = Random.Default.nextInt(2) * 500L;
        return view.createParticleAnimator(particleManager, 5000L, delay);
    }

    private static IPathGenerator newRisePath(GoldBloomView view) {
        return view.new RisePath();
    }

    /**
     * Moves a particle straight up with a fixed sideways shift. Both values are picked once per
     * path instance.
     */
    public final class RisePath extends EffectBase {
        // 上升速度
        private int riseSpeed;
        // 水平方向的偏移
        private final int driftX;

        public RisePath() {
            // Kotlin's nextInt(until) needs a positive screen height, and the rise is in [0,
            // height) pixels.
            this.riseSpeed = Random.Default.nextInt(ScreenUtils.getScreenHeight(getContext()));
            // Drift lies within half the screen width either side, upper bound exclusive.
            this.driftX = Random.Default.nextInt(-ScreenUtils.getScreenWidth(getContext()) / 2, ScreenUtils.getScreenWidth(getContext()) / 2);
        }

        @Override
        public int getDistance() {
            return riseSpeed;
        }

        @Override
        public Pair<Integer, Integer> getOffset(float progress, long size) {
            // 计算当前时间点的偏移量
            float timeInSeconds = progress * getDistance();

            int dx = driftX;
            // 计算Y轴上的偏移量
            int dy = (int) timeInSeconds;

            // 返回偏移量
            return new Pair<>(dx, -dy);
        }
    }

    private void spawnIconParticles(@DrawableRes int imageId) {
        // Range is 80 or 160.
        int differ = (Random.Default.nextInt(2) + 1) * 80;
        ParticleBuilder particleManager = ParticleFactory.Companion.create(getContext(), this);
        particleManager.setCount(10)
                .setSize(viewWidth / 2, viewHeight / 2)
                .setShapes(Shape.BITMAP)
                .setRange(differ, differ)
                .setConfig(new Rotation(300))
                .setImage(imageId)
                .setAnimation(ParticleAnimation.with(() -> createIconAnimator(this, particleManager),
                        () -> newProjectilePath(this)));
        particleManager.start();
    }

    private static IPathGenerator newProjectilePath(GoldBloomView view) {
        return view.createProjectilePath();
    }

    private static ValueAnimator createIconAnimator(GoldBloomView view, ParticleBuilder particleManager) {
        return view.createParticleAnimator(particleManager, 6000L, 0L);
    }

    public interface BloomListener {
        void onProgress(int progress);
        void onFinish();
    }

    public void startBloom(BloomListener listener) {
        // Sound starts before the reset and is looped by the fourth argument, until the finish
        // message or stopBloom stops it.
        if(soundPlayer != null) {
            soundPlayer.play(getContext(), R.raw.sound_gold, 0, true);
        }
        this.listener = listener;
        removeAllViews();
        // Cancelling the earlier timer keeps a restart from leaving two timers incrementing the
        // shared progress.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        progress = 0;

        if (timer != null) {
            // The first tick fires immediately, so progress 1 arrives at once and the finish
            // message comes about 6 s later.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    progress = progress + 1;
                    if (progress > 12) {
                        handler.sendEmptyMessage(0x190);
                        // Cancelling from inside its own task stops further ticks after the finish
                        // message is sent.
                        if (timer != null) {
                            timer.cancel();
                        }
                    } else {
                        handler.sendEmptyMessage(0x64);
                    }
                }
            }, 0L, 500L);
        }
    }

    public void stopBloom() {
        this.removeAllViews();
        if (timer != null) {
            timer.cancel();
        }
        // Drops already queued tick or finish messages so no particles spawn and onFinish is not
        // called after stopping.
        handler.removeCallbacksAndMessages(null);
        if (soundPlayer != null) {
            soundPlayer.release();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec sizes rather than getMeasuredWidth/Height, which can differ under AT_MOST
        // specs.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }
}
