/*
 * Composite key of two required classes and an optional third, for hash-based lookups.
 * setClasses() lets one instance be refilled for repeated lookups, but an instance already stored
 * as a map key must not be changed, or its hash no longer matches its bucket.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MultiClassKey {
    private Class<?> third;

    private Class<?> first;
    private Class<?> second;

    public MultiClassKey() {
    }

    /**
     * first and second must be non-null before equals() or hashCode() runs, because both call
     * methods on them.
     */
    public void setClasses(@NonNull Class<?> cls, @NonNull Class<?> cls2, @Nullable Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            MultiClassKey multiClassKey = (MultiClassKey) obj;
            // getClass() equality means a subclass instance never equals a MultiClassKey. The
            // third class may be null on either side.
            return this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second) && com.bumptech.glide.util.Util.bothNullOrEqual(this.third, multiClassKey.third);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // The hash is (h(first)*31 + h(second))*31 + h(third), and a null third adds 0.
        int hashCode2 = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
        Class<?> cls = this.third;
        if (cls != null) {
            hashCode = cls.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode2 + hashCode;
    }

    @Override
    public String toString() {
        // third is not printed, so keys differing only in third look identical here.
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    public MultiClassKey(@NonNull Class<?> cls, @NonNull Class<?> cls2, @Nullable Class<?> cls3) {
        setClasses(cls, cls2, cls3);
    }
}
