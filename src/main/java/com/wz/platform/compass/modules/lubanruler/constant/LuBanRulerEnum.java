/*
 * Lists the ruler types, each with a numeric code, the length of one chi in centimeters and the
 * same length in inches. The inch value is the centimeter value divided by 2.54, for example 42.9
 * / 2.54 ≈ 16.89 and 38.8 / 2.54 ≈ 15.28.
 */
package com.wz.platform.compass.modules.lubanruler.constant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LuBanRulerEnum {

  // 1尺 = 42.9cm
  MODERNLUBANCHI(0, 42.9f, 16.89f),

  // 鲁班尺 |   1尺 = 46.08cm
  LUBANCHI(1, 46.08f, 18.14f),


  // 1尺 = 42.9cm
  FENGSHUICHI(2, 42.9f, 16.89f),

  // 丁兰尺 |   1尺 = 38.8cm
  DINGLANCHI(3, 38.8f, 15.28f),

  // 1尺 = 46.08cm
  ZHENZHAICHI(4, 46.08f, 18.14f),

  // 1尺 = 46.08cm
  FUDECHI(5, 46.08f, 18.14f);

  /**
   * Built once from values() in declaration order, so getEntries returns the six constants in the
   * order of their codes, 0 to 5.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<LuBanRulerEnum> getEntries() {
    return LuBanRulerEnum.$ENTRIES;
  }

  private LuBanRulerEnum(int code, float centermiter, float inch) {
    this.code = code;
    this.centermiter = centermiter;
    this.inch = inch;
  }

  private float centermiter;

  public final float getCentermiter() {
    return this.centermiter;
  }

  /**
   * Enum constants are shared singletons, so a setter changes the value for every user of that
   * constant for the rest of the process. Nothing keeps inch in step with centermiter.
   */
  public final void setCentermiter(float centermiter) {
    this.centermiter = centermiter;
  }

  private int code;

  public final int getCode() {
    return this.code;
  }

  public final void setCode(int code) {
    this.code = code;
  }

  private float inch;

  public final float getInch() {
    return this.inch;
  }

  public final void setInch(float inch) {
    this.inch = inch;
  }

  public static final LuBanRulerEnum.Companion Companion = new LuBanRulerEnum.Companion((DefaultConstructorMarker) null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
