/*
 * Turns a raw stored value into a Double. Doubles pass through, Floats are widened, and Strings
 * are parsed; anything else is logged and yields null.
 */
package app.core;

import android.util.Log;

/**
 * Phenotype double-valued flag.
 */
final class DoubleFlag extends BooleanFlag {
  DoubleFlag(FlagsBuilder flagsBuilder, String name, Double defaultValue, boolean flag) {
    super(flagsBuilder, name, defaultValue, flag, null);
  }

  @Override
  final Object parseValue(Object data) {
    if (data instanceof Double) {
      return (Double) data;
    }
    if (data instanceof Float) {
      return ((Float)data).doubleValue();
    }
    // A String that fails to parse falls through to the error log below instead of throwing.
    if (data instanceof String) {
      try {
        return Double.parseDouble((String) data);
      } catch (NumberFormatException unused) {
      }
    }
    String name = this.name;
    String obj = data.toString();
    Log.e("PhenotypeFlag", "Invalid double value for " + name + ": " + obj);
    return null;
  }
}
