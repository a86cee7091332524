/*
 * Serializable holder for a subscription response: a numeric code, a message and a nested data
 * object whose only field is an expiry value stored as a long. The class only has plain getters
 * and setters and does no checks. data stays null and code stays 0 until they are set.
 */
package com.wz.platform.compass.modules.smart.entity;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

@StabilityInferred(
   parameters = 0
)
public final class SubscribeResultBean implements Serializable {
   public static final int $stable = 8;
   private int code;
   private SubscribeResultBean.DataBean data;
   private String msg;

   public final int getCode() {
      return this.code;
   }

   public final SubscribeResultBean.DataBean getData() {
      return this.data;
   }

   public final String getMsg() {
      return this.msg;
   }

   public final void setCode(int code) {
      this.code = code;
   }

   public final void setData(SubscribeResultBean.DataBean data) {
      this.data = data;
   }

   public final void setMsg(String msg) {
      this.msg = msg;
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class DataBean implements Serializable {
      public static final int $stable = 8;
      /**
       * Defaults to 0 when nothing sets it.
       */
      private long expired_at;

      public final long getExpired_at() {
         return this.expired_at;
      }

      public final void setExpired_at(long expired_at) {
         this.expired_at = expired_at;
      }
   }
}
