/*
 * Serializable house-analysis record that extends RecordModel with year, home direction, a raw ext
 * payload and the two direction strings zuoXiang and chaoXiang, so the whole object can travel in
 * a Bundle to the analysis screens. Each added field starts as an empty string and its setter
 * throws on null, so values written through the setters are never null.
 */
package com.wz.platform.compass.modules.house.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talvavan.pay.model.RecordModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HouseRecordModel extends RecordModel implements Serializable {
   public static final int $stable = 8;
   private String year = "";
   private String direction_home = "";
   private String ext = "";
   private String zuoXiang = "";
   private String chaoXiang = "";

   public final String getChaoXiang() {
      return this.chaoXiang;
   }

   public final String getDirection_home() {
      return this.direction_home;
   }

   public final String getExt() {
      return this.ext;
   }

   /**
    * Derived from the inherited isMale flag instead of being stored; it returns one of two fixed
    * one-character labels.
    */
   public final String getSex() {
      return this.isMale() ? "男" : "女";
   }

   public final String getYear() {
      return this.year;
   }

   public final String getZuoXiang() {
      return this.zuoXiang;
   }

   public final void setChaoXiang(String chaoXiang) {
      Intrinsics.checkNotNullParameter(chaoXiang, "<set-?>");
      this.chaoXiang = chaoXiang;
   }

   public final void setDirection_home(String direction_home) {
      Intrinsics.checkNotNullParameter(direction_home, "<set-?>");
      this.direction_home = direction_home;
   }

   public final void setExt(String ext) {
      Intrinsics.checkNotNullParameter(ext, "<set-?>");
      this.ext = ext;
   }

   public final void setYear(String year) {
      Intrinsics.checkNotNullParameter(year, "<set-?>");
      this.year = year;
   }

   public final void setZuoXiang(String zuoXiang) {
      Intrinsics.checkNotNullParameter(zuoXiang, "<set-?>");
      this.zuoXiang = zuoXiang;
   }
}
