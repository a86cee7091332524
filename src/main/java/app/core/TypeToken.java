/*
 * Represents a Java type, generic arguments included. The type is captured from an anonymous
 * subclass's type argument, or wrapped from a given Class or Type. Construction canonicalizes the
 * type through Gson's $Gson$Types and caches its raw class and hash. Equality compares types
 * structurally, so two tokens for List<String> built different ways are equal.
 */
package app.core;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
  private final Class<? super T> rawType;
  private final Type type;
  private final int hashValue;

  /**
   * Used as new TypeToken<List<String>>() {}; the type is read from the subclass's generic
   * superclass, giving type List<String> and raw type List.
   */
  protected TypeToken() {
    this.type = resolveSuperclassType();
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    this.hashValue = type.hashCode();
  }

  private TypeToken(Type type) {
    Objects.requireNonNull(type);
    this.type = $Gson$Types.canonicalize(type);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.hashValue = this.type.hashCode();
  }

  public static <T> TypeToken<T> get(Class<T> clazz) {
    return new TypeToken<T>(clazz);
  }

  public static TypeToken<?> get(Type type) {
    return new TypeToken<Object>(type);
  }

  private Type resolveSuperclassType() {
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) superclass;
      // Only a direct parameterized subclass qualifies; any other case falls through to the
      // exceptions below.
      if (parameterized.getRawType() == TypeToken.class) {
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
      }
    } else if (superclass == TypeToken.class) {
      // Raw TypeToken as superclass
      throw new IllegalStateException(
          "TypeToken must be created with a type argument: new TypeToken<...>() {}; "
              + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    }
    // Subclass of a TypeToken subclass
    throw new IllegalStateException("Must only create direct subclasses of TypeToken");
  }

  public final Class<? super T> getRawType() {
    return rawType;
  }

  public final Type getType() {
    return type;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken<?> && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
  }

  @Override
  public final int hashCode() {
    return hashValue;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
