/*
 * Fluent builder contract for a particle effect: each setter returns the builder so configuration
 * calls can chain, while start and remove return void and so come last in a chain.
 */
package app.core;

import androidx.annotation.DrawableRes;

import com.bullfrog.particle.animation.ParticleAnimation;
import com.bullfrog.particle.configuration.Rotation;
import com.bullfrog.particle.enum_.Shape;

public interface ParticleBuilder
{
  ParticleBuilder setRange(int aMin, int aMax);
  
  ParticleBuilder setAnimation(ParticleAnimation aAnimation);
  
  ParticleBuilder setShapes(Shape... aShape);
  
  ParticleBuilder setCount(int aCount);
  
  ParticleBuilder setBounds(int aX, int aY, int aWidth, int aHeight);

  ParticleBuilder setSize(int aW, int aH);

  ParticleBuilder setImage(@DrawableRes int aResId);

  ParticleBuilder setConfig(Rotation aConfig);
  
  void start();
  
  void remove();
}
