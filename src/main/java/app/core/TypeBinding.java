/*
 * Value holder pairing an item class with its delegate and linker. equals, hashCode and toString
 * all cover the same three fields, so two bindings with equal parts are interchangeable as map
 * keys or set members.
 */
package app.core;

import com.drakeet.multitype.Linker;

import kotlin.jvm.internal.Intrinsics;

public final class TypeBinding<T> {
    private final Class<? extends T> clazz;
    private final MultiTypeItemDelegate<T, ?> delegate;
    private final Linker<T> linker;

    public TypeBinding(Class<? extends T> clazz, MultiTypeItemDelegate<T, ?> delegate, Linker<T> linker) {
        this.clazz = clazz;
        this.delegate = delegate;
        this.linker = linker;
    }

    public final Class<? extends T> getClazz() {
        return clazz;
    }

    public final MultiTypeItemDelegate<T, ?> getDelegate() {
        return delegate;
    }
    public final Linker<T> getLinker() {
        return linker;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the three fields are compared null-safely
        // through Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof TypeBinding) {
                final TypeBinding<?> type = (TypeBinding<?>) other;
                if (Intrinsics.areEqual(this.clazz, type.clazz) && Intrinsics.areEqual(this.delegate, type.delegate) && Intrinsics.areEqual(this.linker, type.linker)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Class<? extends T> clazz = this.clazz;
        // Each null field counts as 0; with field hashes 1, 2 and 3 the result is (1*31+2)*31+3 =
        // 1026.
        int partial = (clazz != null ? clazz.hashCode() : 0) * 31;
        MultiTypeItemDelegate<T, ?> delegate = this.delegate;
        int combined = (partial + (delegate != null ? delegate.hashCode() : 0)) * 31;
        Linker<T> linker = this.linker;
        return combined + (linker != null ? linker.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Type(clazz=" + this.clazz + ", delegate=" + this.delegate + ", linker=" + this.linker + ")";
    }
}
