/*
 * Evaluates the eight binary comparison commands registered in the constructor. Both arguments are
 * evaluated through the ScriptContext, the command is picked by its FunctionUtils enum ordinal,
 * and the boolean outcome is returned as the shared TRUE_VALUE or FALSE_VALUE. Loose equality and
 * ordering coerce operands in the style of JavaScript's == and <, while strict equality is left to
 * FunctionUtils.isEqual.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzbk;

import java.util.List;

public final class ComparisonHandler extends CommandHandler {
  public ComparisonHandler() {
    supportedCommands.add(zzbk.EQUALS);
    supportedCommands.add(zzbk.GREATER_THAN);
    supportedCommands.add(zzbk.GREATER_THAN_EQUALS);
    supportedCommands.add(zzbk.IDENTITY_EQUALS);
    supportedCommands.add(zzbk.IDENTITY_NOT_EQUALS);
    supportedCommands.add(zzbk.LESS_THAN);
    supportedCommands.add(zzbk.LESS_THAN_EQUALS);
    supportedCommands.add(zzbk.NOT_EQUALS);
  }

  /**
   * Objects are first turned into their string form. Two strings compare by String.compareTo, that
   * is by UTF-16 code units, so "10" < "9" is true. Any other pair compares as doubles, so 10 <
   * "9" is false. A NaN on either side gives false.
   */
  private static boolean isLessThan(ScriptValue left, ScriptValue right) {
    if (left instanceof ObjectValue) {
      left = new StringValue(left.asString());
    }
    if (right instanceof ObjectValue) {
      right = new StringValue(right.asString());
    }
    if (left instanceof StringValue && right instanceof StringValue)
      return left.asString().compareTo(right.asString()) < 0;
    double d1 = left.asNumber().doubleValue();
    double d2 = right.asNumber().doubleValue();
    if (Double.isNaN(d1) || Double.isNaN(d2))
      return false;
    // Zeros of either sign are never less than each other.
    if (d1 == 0.0D && d2 == 0.0D)
      return false;
    if (d1 == 0.0D && d2 == 0.0D)
      return false;
    // Double.compare orders -0.0 below 0.0, which is why both-zero pairs must be rejected before
    // this call.
    return Double.compare(d1, d2) < 0;
  }

  /**
   * Values of the same class compare by kind: NaN is never equal, and objects compare by
   * reference. Across classes, null and undefined equal each other and nothing else, booleans
   * become numbers, a string against a number becomes a number, and an object against a string or
   * number becomes a string. The method recurses until both sides share a class. Example: 5
   * against "5" recurses with two NumberValues and compares 5 == 5.
   */
  private static boolean looselyEquals(ScriptValue left, ScriptValue right) {
    if (left.getClass().equals(right.getClass())) {
      if (left instanceof UndefinedValue || left instanceof NullValue)
        return true;
      if (left instanceof NumberValue) {
        if (!Double.isNaN(left.asNumber().doubleValue()) && !Double.isNaN(right.asNumber().doubleValue())) {
          if (left.asNumber().doubleValue() == right.asNumber().doubleValue())
            return true;
          return false;
        }
        return false;
      }
      if (left instanceof StringValue) {
        if (left.asString().equals(right.asString()))
          return true;
        return false;
      }
      if (left instanceof BooleanValue) {
        if (left.asBoolean().equals(right.asBoolean()))
          return true;
        return false;
      }
      if (left == right)
        return true;
      return false;
    }
    // False only when both sides are null or undefined, and that pair then counts as equal below.
    if (!(left instanceof UndefinedValue) && !(left instanceof NullValue) || !(right instanceof UndefinedValue) && !(right instanceof NullValue)) {
      boolean leftIsNumber = left instanceof NumberValue;
      if (leftIsNumber && right instanceof StringValue)
        return looselyEquals(left, new NumberValue(right.asNumber()));
      boolean leftIsString = left instanceof StringValue;
      if (leftIsString && right instanceof NumberValue)
        return looselyEquals(new NumberValue(left.asNumber()), right);
      if (left instanceof BooleanValue)
        return looselyEquals(new NumberValue(left.asNumber()), right);
      if (right instanceof BooleanValue)
        return looselyEquals(left, new NumberValue(right.asNumber()));
      if ((leftIsString || leftIsNumber) && right instanceof ObjectValue)
        return looselyEquals(left, new StringValue(right.asString()));
      if (left instanceof ObjectValue && (right instanceof StringValue || right instanceof NumberValue))
        return looselyEquals(new StringValue(left.asString()), right);
      return false;
    }
    return true;
  }

  private static boolean isLessThanOrEqual(ScriptValue left, ScriptValue right) {
    if (left instanceof ObjectValue)
      left = new StringValue(left.asString());
    if (right instanceof ObjectValue)
      right = new StringValue(right.asString());
    // The NaN check is skipped for two strings. Otherwise it is needed, because negating
    // isLessThan would turn NaN <= 1 into true.
    if (!(left instanceof StringValue) || !(right instanceof StringValue))
      if (Double.isNaN(left.asNumber().doubleValue()) || Double.isNaN(right.asNumber().doubleValue()))
        return false;
    // a <= b is computed as not (b < a).
    return !isLessThan(right, left);
  }

  @Override
  public final ScriptValue evaluate(String name, ScriptContext context, List args) {
    boolean bool;
    // Exactly two arguments are required, and both are evaluated, left first, before the command
    // is dispatched.
    FunctionUtils.checkArgumentCount(FunctionUtils.getFunction(name).name(), 2, args);
    ScriptValue first = context.evaluate((ScriptValue) args.get(0));
    ScriptValue second = context.evaluate((ScriptValue) args.get(1));
    // Each case is a FunctionUtils ordinal. The greater-than forms reuse the less-than helpers
    // with the operands swapped, and the not-equal forms flip the equality result with ^ true.
    switch (FunctionUtils.getFunction(name).ordinal()) {
      default:
        return super.unsupported(name);
      case 48:
        bool = looselyEquals(first, second) ^ true;
        break;
      case 43:
        bool = isLessThanOrEqual(first, second);
        break;
      case 42:
        bool = isLessThan(first, second);
        break;
      case 40:
        bool = FunctionUtils.isEqual(first, second) ^ true;
        break;
      case 39:
        bool = FunctionUtils.isEqual(first, second);
        break;
      case 38:
        bool = isLessThanOrEqual(second, first);
        break;
      case 37:
        bool = isLessThan(second, first);
        break;
      case 23:
        bool = looselyEquals(first, second);
        break;
    }
    if (bool) {
      return ScriptValue.TRUE_VALUE;
    } else {
      return ScriptValue.FALSE_VALUE;
    }
  }
}
