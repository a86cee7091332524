/*
 * Glide lifecycle listener whose start, stop and destroy callbacks all do nothing.
 */
package app.core;

import com.bumptech.glide.manager.LifecycleListener;

class NoOpLifecycleListener implements LifecycleListener {

	@Override
	public void onStart(){ }

	@Override
	public void onStop(){ }

	@Override
	public void onDestroy(){ }

}
