/*
 * Playback callback that hides the ImageView and shows the FrameLayout when an SVGA animation
 * starts. Completion and failure leave both views as they are.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class SvgaLoadListener implements SvgaManager.PlaybackCallback {
   final ImageView imageView;
   final FrameLayout layout;

   SvgaLoadListener(ImageView imageView, FrameLayout layout) {
      this.imageView = imageView;
      this.layout = layout;
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onFailed() {
   }

   @Override
   public void onStart() {
      this.imageView.setVisibility(View.GONE);
      this.layout.setVisibility(View.VISIBLE);
   }
}
