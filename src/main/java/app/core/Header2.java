/*
 * Immutable name/value pair for an HTTP header; equals compares both fields with null-tolerant
 * TextUtils checks.
 */
package app.core;

import android.text.TextUtils;

/**
 * HTTP header.
 */
public final class Header2 {
	private final String name;
	private final String value;

	public Header2(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public final String getName() {
		return this.name;
	}

	public final String getValue() {
		return this.value;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && Header2.class == o.getClass()) {
			Header2 header = (Header2)o;
			return !TextUtils.equals(this.name, header.name) ? false : TextUtils.equals(this.value, header.value);
		} else {
			return false;
		}
	}

	public int hashCode() {
		// Both fields are dereferenced, so name and value must be non-null when hashing; headers
		// that are equal share both fields and so share a hash.
		return this.name.hashCode() * 31 + this.value.hashCode();
	}

	public String toString() {
		return "Header[name=" + this.name + ",value=" + value + "]";
	}
}
