/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureListener.
 * onTouchEvent feeds multi-pointer events to a platform ScaleGestureDetector and every event to
 * onTouch. onTouch tracks one active pointer, its last position and a VelocityTracker. A drag
 * starts once movement from the last point reaches the touch slop, and a fling is reported on
 * release if the velocity on either axis reaches the system minimum. activePointerIndex is
 * recomputed after every event, so the next event reads the current pointer.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class ScaleDragDetector {
   private final float minFlingVelocity;
   private final float touchSlop;
   private GestureListener listener;
   private VelocityTracker velocityTracker;
   private final ScaleGestureDetector scaleDetector;
   private boolean dragging;
   private float lastX;
   private float lastY;
   /**
    * -1 means no pointer is active.
    */
   private int activePointerId = -1;
   private int activePointerIndex = 0;

   /**
    * Lets the anonymous scale listener reach the private listener field.
    */
   static GestureListener getListener(ScaleDragDetector detector) {
      return detector.listener;
   }

   // Falls back to the primary pointer when the active index is no longer valid.
   private float getActiveX(MotionEvent ev) {
      try {
         return ev.getX(this.activePointerIndex);
      } catch (Exception e) {
         return ev.getX();
      }
   }

   private float getActiveY(MotionEvent ev) {
      try {
         return ev.getY(this.activePointerIndex);
      } catch (Exception e) {
         return ev.getY();
      }
   }

   private boolean onTouch(MotionEvent ev) {
      switch (ev.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
         this.activePointerId = ev.getPointerId(0);
         // A fresh tracker is obtained for each gesture and recycled on UP or CANCEL.
         this.velocityTracker = VelocityTracker.obtain();
         VelocityTracker tracker = this.velocityTracker;
         if (tracker != null) {
            tracker.addMovement(ev);
         }

         this.lastX = this.getActiveX(ev);
         this.lastY = this.getActiveY(ev);
         // Each gesture starts out not dragging, so the slop check runs again.
         this.dragging = false;
         break;
      case MotionEvent.ACTION_UP:
         this.activePointerId = -1;
         if (this.dragging && this.velocityTracker != null) {
            this.lastX = this.getActiveX(ev);
            this.lastY = this.getActiveY(ev);
            this.velocityTracker.addMovement(ev);
            // 1000 gives velocity in pixels per second, the same unit as minFlingVelocity.
            this.velocityTracker.computeCurrentVelocity(1000);
            float vX = this.velocityTracker.getXVelocity();
            float vY = this.velocityTracker.getYVelocity();
            // Either axis alone can trigger a fling: vX = -50 and vY = 900 with a minimum of 100
            // gives a max of 900, so onFling is sent.
            if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
               // Velocities are negated before they are reported, so a finger moving right
               // (positive vX) is reported as negative.
               this.listener.onFling(this.lastX, this.lastY, -vX, -vY);
            }
         }

         tracker = this.velocityTracker;
         if (tracker != null) {
            tracker.recycle();
            this.velocityTracker = null;
         }
         break;
      case MotionEvent.ACTION_MOVE:
         float x = this.getActiveX(ev);
         float y = this.getActiveY(ev);
         float dx = x - this.lastX;
         float dy = y - this.lastY;
         if (!this.dragging) {
            // Uses straight-line distance: dx = 6 and dy = 8 give 10, which starts a drag when
            // touchSlop is 10 or less.
            this.dragging = Math.sqrt(dx * dx + dy * dy) >= this.touchSlop;
         }

         // Once dragging, each move reports the delta from the last reported point and then moves
         // that point, so no distance is reported twice.
         if (this.dragging) {
            this.listener.onDrag(dx, dy);
            this.lastX = x;
            this.lastY = y;
            tracker = this.velocityTracker;
            if (tracker != null) {
               tracker.addMovement(ev);
            }
         }
         break;
      case MotionEvent.ACTION_CANCEL:
         this.activePointerId = -1;
         tracker = this.velocityTracker;
         if (tracker != null) {
            tracker.recycle();
            this.velocityTracker = null;
         }
         break;
      case MotionEvent.ACTION_POINTER_UP:
         int pointerIndex = ev.getActionIndex();
         int pointerId = ev.getPointerId(pointerIndex);
         if (pointerId == this.activePointerId) {
            int newPointerIndex;
            // The active role passes to another pointer: index 1 if the lifted pointer was index
            // 0, otherwise index 0.
            if (pointerIndex == 0) {
               newPointerIndex = 1;
            } else {
               newPointerIndex = 0;
            }

            this.activePointerId = ev.getPointerId(newPointerIndex);
            // Resetting the last position to the new pointer avoids a jump in the next drag delta.
            this.lastX = ev.getX(newPointerIndex);
            this.lastY = ev.getY(newPointerIndex);
         }
         break;
      default:
         break;
      }

      int activeId = this.activePointerId;
      // With no active pointer, pointer id 0 is looked up instead. If it is absent the index is
      // -1, and getActiveX and getActiveY then fall back to the primary pointer.
      this.activePointerIndex = ev.findPointerIndex(activeId != -1 ? activeId : 0);
      return true;
   }

   public boolean isDragging() {
      return this.dragging;
   }

   public boolean isScaling() {
      return this.scaleDetector.isInProgress();
   }

   public boolean onTouchEvent(MotionEvent ev) {
      try {
         // The scale detector only sees events with two or more pointers.
         if (ev.getPointerCount() > 1) {
            this.scaleDetector.onTouchEvent(ev);
         }

         return this.onTouch(ev);
      } catch (IllegalArgumentException e) {
         return true;
      }
   }

   ScaleDragDetector(Context context, GestureListener listener) {
      ViewConfiguration configuration = ViewConfiguration.get(context);
      // Both thresholds are density-scaled pixel values taken from the device configuration.
      this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
      this.touchSlop = configuration.getScaledTouchSlop();
      this.listener = listener;
      ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
         @Override
         public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            // A NaN or infinite factor returns false, so the detector doesn't treat that step as
            // consumed.
            if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
               // A factor of zero still reaches the listener; only negative factors are dropped.
               if (scaleFactor >= 0.0F) {
                  ScaleDragDetector.getListener(ScaleDragDetector.this).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
               }

               return true;
            }

            return false;
         }

         @Override
         public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector go on to deliver onScale calls for this gesture.
            return true;
         }

         @Override
         public void onScaleEnd(ScaleGestureDetector detector) {
         }
      };
      this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
   }
}
