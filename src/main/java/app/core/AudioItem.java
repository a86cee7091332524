/*
 * Turns an SVGA AudioEntity proto into plain int fields, replacing every missing boxed value with
 * 0. It also holds two nullable frame overrides that callers set and read apart from the frames
 * taken from the proto.
 */
package app.core;

import com.opensource.svgaplayer.proto.AudioEntity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioItem {
   private final String audioKey;
   private final int startFrame;
   private final int endFrame;
   private final int startTime;
   private final int totalTime;
   /**
    * Both overrides start null and change only through their setters. Nothing in this class merges
    * them into startFrame or endFrame.
    */
   private Integer startFrameOverride;
   private Integer endFrameOverride;

   public AudioItem(AudioEntity audioItem) {
      Intrinsics.checkParameterIsNotNull(audioItem, "audioItem");
      this.audioKey = audioItem.audioKey;
      // The same null-to-0 rule applies to all four fields: an entity with startFrame 12 and no
      // endFrame gives startFrame 12 and endFrame 0.
      Integer value = audioItem.startFrame;
      int number;
      if (value != null) {
         number = value.intValue();
      } else {
         number = 0;
      }

      this.startFrame = number;
      value = audioItem.endFrame;
      if (value != null) {
         number = value.intValue();
      } else {
         number = 0;
      }

      this.endFrame = number;
      value = audioItem.startTime;
      if (value != null) {
         number = value.intValue();
      } else {
         number = 0;
      }

      this.startTime = number;
      value = audioItem.totalTime;
      if (value != null) {
         number = value.intValue();
      } else {
         number = 0;
      }

      this.totalTime = number;
   }

   public final int getEndFrame() {
      return this.endFrame;
   }

   public final Integer getEndFrameOverride() {
      return this.endFrameOverride;
   }

   public final Integer getStartFrameOverride() {
      return this.startFrameOverride;
   }

   public final int getStartFrame() {
      return this.startFrame;
   }

   public final void setEndFrameOverride(Integer endFrameOverride) {
      this.endFrameOverride = endFrameOverride;
   }

   public final void setStartFrameOverride(Integer startFrameOverride) {
      this.startFrameOverride = startFrameOverride;
   }
}
