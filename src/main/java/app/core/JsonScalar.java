package app.core;

import com.google.gson.JsonElement;

import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;
import java.util.Objects;

/**
 * A class representing a Json primitive value. A primitive value
 * is either a String, a Number or a Boolean.
 */
public final class JsonScalar extends JsonElement {
  /**
   * Always a Boolean, Number or String; each constructor rejects null with a NullPointerException,
   * so no other type ever appears.
   */
  private final Object value;

  /**
   * Create a primitive containing a boolean value.
   *
   * @param bool the value to create the primitive with.
   */
  public JsonScalar(Boolean bool) {
    value = Objects.requireNonNull(bool);
  }

  /**
   * Create a primitive containing a {@link Number}.
   *
   * @param number the value to create the primitive with.
   */
  public JsonScalar(Number number) {
    value = Objects.requireNonNull(number);
  }

  /**
   * Create a primitive containing a String value.
   *
   * @param string the value to create the primitive with.
   */
  public JsonScalar(String string) {
    value = Objects.requireNonNull(string);
  }

  /**
   * Returns the same instance, since its value is immutable.
   */
  @Override
  public JsonScalar deepCopy() {
    return this;
  }

  /**
   * Returns true if this primitive is a boolean; false otherwise.
   *
   * @return true if this primitive is a boolean; false otherwise.
   * @see #isNumber()
   * @see #isString()
   */
  public boolean isBoolean() {
    return value instanceof Boolean;
  }

  /**
   * convenience method to get this element as a boolean value.
   *
   * @return the boolean value if this primitive is a boolean. Otherwise the value is
   *     read as a String and this method returns true if and only if that string equals
   *     "true", ignoring case (as Boolean.parseBoolean() does).
   */
  public boolean getAsBoolean() {
    // A string is true only if it equals "true" ignoring case: "TRUE" gives true, "yes" or "1"
    // give false, and any Number gives false.
    if (isBoolean()) {
      return (Boolean) value;
    } else {
      // Check to see if the value as a String is "true" in any case.
      return Boolean.parseBoolean(getAsString());
    }
  }

  /**
   * Returns this primitive as a Number. A String value is wrapped in a lazily parsed number.
   *
   * @return get this element as a {@link Number}.
   *
   * @throws UnsupportedOperationException if this primitive is neither a Number nor a String.
   */
  public Number getAsNumber() {
    if (value instanceof Number) {
      return (Number) value;
    } else if (value instanceof String) {
      // Parsing is deferred, so a non-numeric string such as "abc" fails only when a value method
      // is called on the result, not here.
      return new LazilyParsedNumber((String) value);
    } else {
      throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }
  }

  /**
   * convenience method to get this element as a String.
   *
   * @return get this element as a String.
   *     Primitive values can be booleans, numerals, or strings.
   */
  @Override
  public String getAsString() {
    if (value instanceof String) {
      return (String) value;
    } else if (isNumber()) {
      return getAsNumber().toString();
    } else if (isBoolean()) {
      return ((Boolean) value).toString();
    } else {
      // Not reached, since the constructors admit only the three types handled above.
      throw new AssertionError("Unexpected value type: " + value.getClass());
    }
  }

  /**
   * convenience method to get this element as a primitive double.
   *
   * @return get this element as a primitive double if it is a number else
   *     will try to parse its value as double.
   *
   * @throws NumberFormatException if the value contained is not a valid double.
   */
  @Override
  public double getAsDouble() {
    return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
  }

  /**
   * Convenience method to get this element as a float.
   *
   * @return get this element as a float if it is a number else will try
   *      to parse its value as float.
   *
   * @throws NumberFormatException if the value contained is not a valid float.
   */
  @Override
  public float getAsFloat() {
    return isNumber() ? getAsNumber().floatValue() : Float.parseFloat(getAsString());
  }

  /**
   * convenience method to get this element as a primitive long.
   *
   * @return get this element as a primitive long if it is a number else will
   *      try to parse its value as long.
   *
   * @throws NumberFormatException if the value contained is not a valid long.
   */
  @Override
  public long getAsLong() {
    // A Number narrows without error: Double 2.9 gives 2. A string must be a plain integer: "2.9"
    // throws NumberFormatException.
    return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
  }

  /**
   * convenience method to get this element as a primitive integer.
   *
   * @return get this element as a primitive integer if it is a number else
   *      will try to parse its value as an integer.
   *
   * @throws NumberFormatException if the value contained is not a valid int.
   */
  @Override
  public int getAsInt() {
    // A Number narrows silently: Long 4294967297 gives 1. A string outside int range, such as
    // "4294967297", throws NumberFormatException.
    return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }

  /**
   * Returns true if this primitive is a number; false otherwise.
   *
   * @return true if this primitive is a number; false otherwise.
   * @see #isString()
   * @see #isBoolean()
   */
  public boolean isNumber() {
    return value instanceof Number;
  }

  /**
   * Returns true if this primitive is a string; false otherwise.
   *
   * @return true if this primitive is a string; false otherwise.
   * @see #isNumber()
   * @see #isBoolean()
   */
  public boolean isString() {
    return value instanceof String;
  }

  /**
   * Only these five integral boxes count; a Double holding 3.0 or a numeric string is not
   * integral.
   */
  private static boolean isIntegral(JsonScalar primitive) {
    Object value = primitive.value;
    if (value instanceof Number) {
      Number number = (Number) value;
      return number instanceof BigInteger || number instanceof Long
          || number instanceof Integer
          || number instanceof Short || number instanceof Byte;
    }
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    JsonScalar other = (JsonScalar) obj;
    if (value == null) {
      return other.value == null;
    }
    // Integral values compare by long value, so Integer 1 equals Long 1 and Byte 1.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // Other numbers compare as doubles, so Double 1.0 equals Integer 1, Float 0.1f does not equal
    // Double 0.1, and NaN equals NaN.
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    // A string and a number never match here: "1" does not equal 1.
    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 31;
    }
    // Integral values hash by their long value, so Integer 1 and Long 1 hash alike, as equals
    // requires.
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      // Non-integral numbers hash their double bits, so Double 1.0 and Float 1.0f hash alike.
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }
}
