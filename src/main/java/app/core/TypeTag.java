/*
 * Labels a type name with a process-wide increasing id and an optional description, giving keys
 * such as "Name<3>".
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicLong;

public final class TypeTag {
  /**
   * Shared counter: incrementAndGet makes the first id 1 and keeps ids distinct across threads.
   */
  private static final AtomicLong id = new AtomicLong();

  private final String type;
  private final String description;
  private final long id0;

  public static TypeTag of(Class<?> type, String description) {
    return create(simpleNameOf(type), description);
  }

  TypeTag(String type, String description, long id0) {
    super();
    Preconditions.checkNotNull(type, "typeName");
    // Null or empty type names are rejected before any field is set.
    Preconditions.checkArgument(!type.isEmpty(), "empty type");
    this.type = type;
    this.description = description;
    this.id0 = id0;
  }

  public static TypeTag create(final String type, final String description) {
    return new TypeTag(type, description, nextId());
  }

  private static String simpleNameOf(Class<?> type) {
    Preconditions.checkNotNull(type, "type");
    String name = type.getSimpleName();
    if (!name.isEmpty()) {
      return name;
    }
    // Anonymous classes have an empty simple name, so the binary name minus its package is used:
    // com.x.Outer$1 in package com.x gives Outer$1.
    name = type.getName();
    String packageName = type.getPackage().getName();
    return name.substring(packageName.length() + 1);
  }

  static long nextId() {
    return id.incrementAndGet();
  }

  public long getId() {
    return this.id0;
  }

  public String getKey() {
    return type + "<" + id0 + ">";
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(getKey());
    // Without a description the result is just the key, such as Name<3>; with one it reads
    // Name<3>: (text).
    if (description != null) {
      sb.append(": (").append(description).append(')');
    }
    return sb.toString();
  }
}
