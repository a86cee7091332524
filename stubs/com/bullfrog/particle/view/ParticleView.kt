// Stand-in for Particle (com.bullfrog.particle.view.ParticleView): a view that draws one burst of
// particles. start() makes particleNum particles at the anchor point, each with a shape from
// shapeList (CIRCLE when empty), a size (fixed, or random within the size ranges), a spin (from the
// rotation) and its own path from the animation; while the animation's animator runs, each is
// drawn at anchor + its path offset for the animator's progress, and all are dropped when it ends.
package com.bullfrog.particle.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.configuration.Rotation
import com.bullfrog.particle.configuration.SizeRange
import com.bullfrog.particle.enum_.Shape
import com.bullfrog.particle.path.IPathGenerator
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

class ParticleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private class Particle(val path: IPathGenerator, val shape: Shape, val width: Int, val height: Int, val spin: Float)

    var isRandomSize = false
    val shapeList: MutableList<Shape> = mutableListOf()

    private var widthSize = 10
    private var heightSize = 10
    private var widthRange = SizeRange(10, 10)
    private var heightRange = SizeRange(10, 10)
    private var particleNum = 0
    private var anchorX = 0
    private var anchorY = 0
    private var bitmap: Bitmap? = null
    private var rotation: Rotation? = null
    private var anim: ParticleAnimation? = null

    private var animator: Animator? = null
    private var startTime = 0L
    private var particles: List<Particle> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()
    private val shapePath = Path()

    fun setWidthSize(size: Int) { widthSize = size }
    fun setHeightSize(size: Int) { heightSize = size }
    fun setWidthSizeRange(range: SizeRange) { widthRange = range }
    fun setHeightSizeRange(range: SizeRange) { heightRange = range }
    fun setParticleNum(num: Int) { particleNum = num }
    fun setAnchorX(x: Int) { anchorX = x }
    fun setAnchorY(y: Int) { anchorY = y }
    fun setBitmap(bitmap: Bitmap?) { this.bitmap = bitmap }
    fun setRotation(rotation: Rotation) { this.rotation = rotation }
    fun setAnim(anim: ParticleAnimation) { this.anim = anim }

    /** Starts a new burst, replacing one still running. */
    fun start() {
        val animation = anim ?: return
        animator?.cancel()
        val maxSpin = rotation?.maxDegreesPerSecond ?: 0
        particles = List(particleNum) {
            val shape = if (shapeList.isEmpty()) Shape.CIRCLE else shapeList[Random.nextInt(shapeList.size)]
            val w = if (isRandomSize) Random.nextInt(widthRange.min, widthRange.max + 1) else widthSize
            val h = if (isRandomSize) Random.nextInt(heightRange.min, heightRange.max + 1) else heightSize
            val spin = if (maxSpin > 0) Random.nextInt(-maxSpin, maxSpin + 1).toFloat() else 0f
            Particle(animation.createPathGenerator(), shape, w, h, spin)
        }
        val newAnimator = animation.createAnimator()
        animator = newAnimator
        newAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(a: Animator) {
                if (animator === a) {
                    particles = emptyList()
                    animator = null
                    invalidate()
                }
            }
        })
        if (newAnimator is ValueAnimator) {
            newAnimator.addUpdateListener { invalidate() }
        }
        startTime = SystemClock.uptimeMillis() + newAnimator.startDelay
        newAnimator.start()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val running = animator ?: return
        val elapsed = SystemClock.uptimeMillis() - startTime
        if (elapsed < 0) {
            postInvalidateOnAnimation()
            return
        }
        val duration = running.duration.coerceAtLeast(1L)
        val progress = if (running is ValueAnimator) running.animatedFraction
        else (elapsed.toFloat() / duration).coerceIn(0f, 1f)
        for (p in particles) {
            val offset = p.path.getOffset(progress, duration)
            canvas.save()
            canvas.translate((anchorX + offset.first).toFloat(), (anchorY + offset.second).toFloat())
            canvas.rotate(p.spin * elapsed / 1000f)
            rect.set(-p.width / 2f, -p.height / 2f, p.width / 2f, p.height / 2f)
            drawShape(canvas, p.shape)
            canvas.restore()
        }
        if (running !is ValueAnimator) {
            postInvalidateOnAnimation()
        }
    }

    private fun drawShape(canvas: Canvas, shape: Shape) {
        paint.style = when (shape) {
            Shape.HOLLOW_CIRCLE, Shape.HOLLOW_TRIANGLE, Shape.HOLLOW_RECTANGLE, Shape.HOLLOW_PENTACLE -> Paint.Style.STROKE
            else -> Paint.Style.FILL
        }
        when (shape) {
            Shape.BITMAP -> bitmap?.let { canvas.drawBitmap(it, null, rect, paint) }
            Shape.CIRCLE, Shape.HOLLOW_CIRCLE -> canvas.drawOval(rect, paint)
            Shape.RECTANGLE, Shape.HOLLOW_RECTANGLE -> canvas.drawRect(rect, paint)
            Shape.TRIANGLE, Shape.HOLLOW_TRIANGLE -> drawPolygon(canvas, 3, 1)
            Shape.PENTACLE, Shape.HOLLOW_PENTACLE -> drawPolygon(canvas, 5, 2)
        }
    }

    /** Regular polygon (skip 1) or star (skip 2) inscribed in rect, one point up. */
    private fun drawPolygon(canvas: Canvas, points: Int, skip: Int) {
        shapePath.reset()
        for (i in 0 until points) {
            val angle = Math.PI * 2 * (i * skip % points) / points - Math.PI / 2
            val x = rect.centerX() + rect.width() / 2 * cos(angle).toFloat()
            val y = rect.centerY() + rect.height() / 2 * sin(angle).toFloat()
            if (i == 0) shapePath.moveTo(x, y) else shapePath.lineTo(x, y)
        }
        shapePath.close()
        canvas.drawPath(shapePath, paint)
    }
}
