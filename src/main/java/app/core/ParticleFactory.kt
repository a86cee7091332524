package app.core

import android.content.Context
import android.view.ViewGroup

/** Makes the particle builder that draws into the given container. */
class ParticleFactory {
    companion object {
        fun create(context: Context, container: ViewGroup): ParticleBuilder = ParticleEmitter(context, container)
    }
}
