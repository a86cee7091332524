/*
 * Converts a compass bearing in degrees into one of eight directions, maps that direction to a
 * BaZhai value, and looks up the FangWei for a BaZhai and direction pair in fixed tables.
 * fromBearing chains directionOf and then baZhaiOf, while fangWeiOf is called separately with both
 * values. directionName and degreesOf convert between bearings and lowercase direction names. The
 * only state is the eight read-only tables, so every method is static and keeps nothing between
 * calls.
 */
package app.core;

import com.wz.platform.compass.common.algorithm.CommonData;

public class BaZhaiCalculator implements AngleSource {

  // --- API ---

  public static CommonData.BaZhai fromBearing(float bearing) {
    // Worked example: a bearing of 100.0 falls in [67.5, 112.5), so directionOf gives EAST and
    // baZhaiOf then gives DUI. A bearing outside 0 to 360 gives INVALID here and INVALID again
    // from baZhaiOf.
    CommonData.FangXiang dir = directionOf(bearing);
    return baZhaiOf(dir);
  }

  /**
   * Each of the eight directions maps to a different BaZhai, and INVALID or any other FangXiang
   * value falls to INVALID. A null direction throws NullPointerException, as any Java enum switch
   * does.
   */
  public static CommonData.BaZhai baZhaiOf(CommonData.FangXiang dir) {
    switch (dir) {
      case NORTH:
        return CommonData.BaZhai.LI; // 离
      case NORTH_EAST:
        return CommonData.BaZhai.KUN; // 坤
      case EAST:
        return CommonData.BaZhai.DUI; // 兑
      case SOUTH_EAST:
        return CommonData.BaZhai.QIAN; // 乾
      case SOUTH:
        return CommonData.BaZhai.KAN; // 坎
      case SOUTH_WEST:
        return CommonData.BaZhai.KEN; // 艮
      case WEST:
        return CommonData.BaZhai.ZHEN; // 震
      case NORTH_WEST:
        return CommonData.BaZhai.XUN; // 巽
      default:
        return CommonData.BaZhai.INVALID;
    }
  }

  /**
   * Turns a lowercase name into the bearing at the middle of its sector, so "southwest" gives 225.
   * Unknown or differently cased names give 0, the same as "north", and a null name throws
   * NullPointerException from the string switch.
   */
  public static int degreesOf(String rotation) {
    switch (rotation) {
      case "north":
        return 0;
      case "northeast":
        return 45;
      case "east":
        return 90;
      case "southeast":
        return 135;
      case "south":
        return 180;
      case "southwest":
        return 225;
      case "west":
        return 270;
      case "northwest":
        return 315;
      default:
        return 0;
    }
  }

  /**
   * Picks the table for baZhai and reads the entry at dir.getValue(), so that value must lie in 0
   * to 8 or the array access throws. For example, fangWeiOf(KAN, d) returns kanGrid[d.getValue()].
   * An INVALID baZhai returns INVALID without reading dir at all.
   */
  public static CommonData.FangWei fangWeiOf(CommonData.BaZhai baZhai, CommonData.FangXiang dir) {
    switch (baZhai) {
      case KAN:
        return kanGrid[dir.getValue()];
      case KEN:
        return kenGrid[dir.getValue()];
      case ZHEN:
        return zhenGrid[dir.getValue()];
      case XUN:
        return xunGrid[dir.getValue()];
      case LI:
        return liGrid[dir.getValue()];
      case KUN:
        return kunGrid[dir.getValue()];
      case DUI:
        return duiGrid[dir.getValue()];
      case QIAN:
        return qianGrid[dir.getValue()];
      default:
        return CommonData.FangWei.INVALID;
    }
  }

  // --- Direction ---
  public static CommonData.FangXiang directionOf(float bearing) {
    // 8-sector: [337.5-22.5) N, [22.5-67.5) NE, [67.5-112.5) E, [112.5-157.5) SE,
    //           [157.5-202.5) S, [202.5-247.5) SW, [247.5-292.5) W, [292.5-337.5) NW
    if ((337.5 <= bearing && bearing <= 360.0) || (0.0 <= bearing && bearing < 22.5))
      return CommonData.FangXiang.NORTH;
    // Each sector includes its lower bound and excludes its upper one, so exactly 22.5 is
    // NORTH_EAST and exactly 67.5 is EAST. North alone also accepts 360.0.
    if (22.5 <= bearing && bearing < 67.5) return CommonData.FangXiang.NORTH_EAST;
    if (67.5 <= bearing && bearing < 112.5) return CommonData.FangXiang.EAST;
    if (112.5 <= bearing && bearing < 157.5) return CommonData.FangXiang.SOUTH_EAST;
    if (157.5 <= bearing && bearing < 202.5) return CommonData.FangXiang.SOUTH;
    if (202.5 <= bearing && bearing < 247.5) return CommonData.FangXiang.SOUTH_WEST;
    if (247.5 <= bearing && bearing < 292.5) return CommonData.FangXiang.WEST;
    if (292.5 <= bearing && bearing < 337.5)
      return CommonData.FangXiang.NORTH_WEST;
    // Reached for negative bearings, bearings above 360 and NaN, since NaN fails every comparison
    // above.
    return CommonData.FangXiang.INVALID;
  }

  /**
   * Uses the same sector bounds as directionOf but returns a name and has no invalid case.
   * Anything not caught by the earlier tests, including negative, above-360 or NaN values, comes
   * out as "northwest".
   */
  public static String directionName(float bearing) {
    if ((337.5 <= bearing && bearing <= 360.0) || (0.0 <= bearing && bearing < 22.5))
      return "north";
    if (22.5 <= bearing && bearing < 67.5) return "northeast";
    if (67.5 <= bearing && bearing < 112.5) return "east";
    if (112.5 <= bearing && bearing < 157.5) return "southeast";
    if (157.5 <= bearing && bearing < 202.5) return "south";
    if (202.5 <= bearing && bearing < 247.5) return "southwest";
    if (247.5 <= bearing && bearing < 292.5) return "west";
    return "northwest";
  }

  // Fang wei for each ba zhai, indexed by the FangXiang value; index 0 is INVALID

  private static final CommonData.FangWei[] kanGrid =
      new CommonData.FangWei[] {
        CommonData.FangWei.INVALID, // 0
        CommonData.FangWei.FUWEI,
        CommonData.FangWei.WUGUI,
        CommonData.FangWei.TIANYI,
        CommonData.FangWei.SHENGQI,
        CommonData.FangWei.YANNIAN,
        CommonData.FangWei.JUEMING,
        CommonData.FangWei.HUOHAI,
        CommonData.FangWei.LIUSHA
      };

  /**
   * Read together, the eight tables form a symmetric 8 by 8 grid. Each row holds every FangWei
   * once, and FUWEI steps one slot along the diagonal from kanGrid through qianGrid. Mirrored
   * entries match, so kanGrid[2] and kenGrid[1] are both WUGUI. Editing one entry without its
   * mirror breaks this pattern.
   */
  private static final CommonData.FangWei[] kenGrid =
      new CommonData.FangWei[] {
        CommonData.FangWei.INVALID, // 0
        CommonData.FangWei.WUGUI,
        CommonData.FangWei.FUWEI,
        CommonData.FangWei.LIUSHA,
        CommonData.FangWei.JUEMING,
        CommonData.FangWei.HUOHAI,
        CommonData.FangWei.SHENGQI,
        CommonData.FangWei.YANNIAN,
        CommonData.FangWei.TIANYI
      };

  private static final CommonData.FangWei[] zhenGrid =
      new CommonData.FangWei[] {
        CommonData.FangWei.INVALID, // 0
        CommonData.FangWei.TIANYI,
        CommonData.FangWei.LIUSHA,
        CommonData.FangWei.FUWEI,
        CommonData.FangWei.YANNIAN,
        CommonData.FangWei.SHENGQI,
        CommonData.FangWei.HUOHAI,
        CommonData.FangWei.JUEMING,
        CommonData.FangWei.WUGUI
      };

  private static final CommonData.FangWei[] xunGrid =
      new CommonData.FangWei[] {
        CommonData.FangWei.INVALID, // 0
        CommonData.FangWei.SHENGQI,
        CommonData.FangWei.JUEMING,
        CommonData.FangWei.YANNIAN,
        CommonData.FangWei.FUWEI,
        CommonData.FangWei.TIANYI,
        CommonData.FangWei.WUGUI,
        CommonData.FangWei.LIUSHA,
        CommonData.FangWei.HUOHAI
      };

  private static final CommonData.FangWei[] liGrid =
      new CommonData.FangWei[] {
        CommonData.FangWei.INVALID, // 0
        CommonData.FangWei.YANNIAN,
        CommonData.FangWei.HUOHAI,
        CommonData.FangWei.SHENGQI,
        CommonData.FangWei.TIANYI,
        CommonData.FangWei.FUWEI,
        CommonData.FangWei.LIUSHA,
        CommonData.FangWei.WUGUI,
        CommonData.FangWei.JUEMING
      };

  private static final CommonData.FangWei[] kunGrid =
      new CommonData.FangWei[] {
        CommonData.FangWei.INVALID, // 0
        CommonData.FangWei.JUEMING,
        CommonData.FangWei.SHENGQI,
        CommonData.FangWei.HUOHAI,
        CommonData.FangWei.WUGUI,
        CommonData.FangWei.LIUSHA,
        CommonData.FangWei.FUWEI,
        CommonData.FangWei.TIANYI,
        CommonData.FangWei.YANNIAN
      };

  private static final CommonData.FangWei[] duiGrid =
      new CommonData.FangWei[] {
        CommonData.FangWei.INVALID, // 0
        CommonData.FangWei.HUOHAI,
        CommonData.FangWei.YANNIAN,
        CommonData.FangWei.JUEMING,
        CommonData.FangWei.LIUSHA,
        CommonData.FangWei.WUGUI,
        CommonData.FangWei.TIANYI,
        CommonData.FangWei.FUWEI,
        CommonData.FangWei.SHENGQI
      };

  /**
   * These tables are declared after the methods that read them. Static initializers finish when
   * the class loads, before any static method can run, so the order does not matter.
   */
  private static final CommonData.FangWei[] qianGrid =
      new CommonData.FangWei[] {
        CommonData.FangWei.INVALID, // 0
        CommonData.FangWei.LIUSHA,
        CommonData.FangWei.TIANYI,
        CommonData.FangWei.WUGUI,
        CommonData.FangWei.HUOHAI,
        CommonData.FangWei.JUEMING,
        CommonData.FangWei.YANNIAN,
        CommonData.FangWei.SHENGQI,
        CommonData.FangWei.FUWEI
      };
}
