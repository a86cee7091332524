/*
 * Configures and plays a particle effect through a single ParticleView that is created with the
 * emitter and reused for its whole life. Each setter writes straight into that view and returns
 * the emitter so calls can be chained before start. start adds the view to the container at full
 * width and height the first time, or when it has been detached, and then starts it; remove only
 * detaches it, so later starts run again with the same configuration.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.configuration.Rotation
import com.bullfrog.particle.configuration.SizeRange
import com.bullfrog.particle.enum_.Shape
import com.bullfrog.particle.view.ParticleView

class ParticleEmitter(
    private val context: Context,
    private val container: ViewGroup
) : ParticleBuilder {

    /**
     * One view per emitter; settings made before a remove still apply after the next start.
     */
    private var particleView = ParticleView(context = context)

    private fun addToContainer() {
        container.addView(particleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun removeFromContainer() {
        container.removeView(particleView)
    }

    /**
     * Gives every particle the same width and height; this and setBounds each overwrite
     * isRandomSize, so whichever is called last decides between fixed and random sizing.
     */
    override fun setRange(
        width: Int,
        height: Int
    ): ParticleBuilder {
        particleView.setWidthSize(width)
        particleView.setHeightSize(height)
        particleView.isRandomSize = false
        return this
    }

    override fun setAnimation(anim: ParticleAnimation): ParticleBuilder {
        particleView.setAnim(anim)
        return this
    }

    /**
     * Shapes are appended, not replaced: setShapes(a) followed by setShapes(b) leaves both a and b
     * in the list.
     */
    override fun setShapes(vararg shapes: Shape): ParticleBuilder {
        shapes.forEach {
            particleView.shapeList.add(it)
        }
        return this
    }

    override fun setCount(count: Int): ParticleBuilder {
        particleView.setParticleNum(count)
        return this
    }

    /**
     * Switches to random sizing, with each dimension drawn from its own min-max range.
     */
    override fun setBounds(
        widthMin: Int,
        widthMax: Int,
        heightMin: Int,
        heightMax: Int
    ): ParticleBuilder {
        particleView.isRandomSize = true
        particleView.setWidthSizeRange(SizeRange(widthMin, widthMax))
        particleView.setHeightSizeRange(SizeRange(heightMin, heightMax))
        return this
    }

    /**
     * Despite its name, this sets the anchor point the particles are positioned from, not their
     * size.
     */
    override fun setSize(anchorX: Int, anchorY: Int): ParticleBuilder {
        particleView.setAnchorX(anchorX)
        particleView.setAnchorY(anchorY)
        return this
    }

    /**
     * The drawable is rasterised at its intrinsic size; a missing drawable passes null to the
     * view.
     */
    override fun setImage(@DrawableRes resId: Int): ParticleBuilder {
        particleView.setBitmap(ContextCompat.getDrawable(context, resId)?.toBitmap())
        return this
    }

    override fun setConfig(rotation: Rotation): ParticleBuilder {
        particleView.setRotation(rotation)
        return this
    }

    /**
     * Only detaches the view; it is kept so a later start can attach it again.
     */
    override fun remove() {
        removeFromContainer()
    }

    override fun start() {
        // First start attaches the view at full container size; later starts restart the
        // attached view, so the view is never added twice.
        if (particleView.parent != container) {
            addToContainer()
            particleView.start()
        } else {
            particleView.start()
        }
    }
}
