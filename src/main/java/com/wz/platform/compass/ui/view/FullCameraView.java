package com.wz.platform.compass.ui.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Full-screen live view of the back camera, shown under the compass. The preview starts once
 * startPreview has been called and the surface exists; without a camera (or its permission) the
 * view stays empty.
 */
public class FullCameraView extends SurfaceView implements SurfaceHolder.Callback {
   private Camera camera;
   private boolean surfaceReady;
   private boolean previewWanted;

   public FullCameraView(Context context, AttributeSet attrs) {
      super(context, attrs);
      getHolder().addCallback(this);
   }

   public void startPreview() {
      previewWanted = true;
      if (camera == null) {
         try {
            camera = Camera.open();
         } catch (RuntimeException e) {
            camera = null;
         }
         if (camera == null) {
            return;
         }
         // The screen is held in portrait, so the landscape sensor image is turned a quarter.
         camera.setDisplayOrientation(90);
      }
      if (surfaceReady) {
         try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
         } catch (IOException | RuntimeException e) {
            e.printStackTrace();
         }
      }
   }

   public void release() {
      previewWanted = false;
      if (camera != null) {
         camera.stopPreview();
         camera.release();
         camera = null;
      }
   }

   @Override
   public void surfaceCreated(SurfaceHolder holder) {
      surfaceReady = true;
      if (previewWanted) {
         startPreview();
      }
   }

   @Override
   public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
   }

   @Override
   public void surfaceDestroyed(SurfaceHolder holder) {
      surfaceReady = false;
      if (camera != null) {
         camera.stopPreview();
      }
   }
}
