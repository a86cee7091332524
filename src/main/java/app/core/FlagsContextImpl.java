/*
 * Value object pairing an Android Context with a Guava Supplier, exposed through
 * ComponentProvider's getters. Equality, hashing and the text form are all built from those two
 * fields. The context must be non-null, while the supplier may be null.
 */
package app.core;

import android.content.Context;
import com.google.common.base.Supplier;

final class FlagsContextImpl extends ComponentProvider {
    private final Context context;
    private final Supplier delegate;

    FlagsContextImpl(Context context, Supplier supplier) {
        this.context = context;
        this.delegate = supplier;
    }

    @Override
    final Context getContext() {
        return this.context;
    }

    @Override
    final Supplier getDelegate() {
        return this.delegate;
    }

    /**
     * Equality holds against any ComponentProvider, not just this class, when both contexts are
     * equal and both suppliers are equal or both null.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComponentProvider) {
            ComponentProvider componentProvider = (ComponentProvider) obj;
            if (this.context.equals(componentProvider.getContext())) {
                Supplier supplier = this.delegate;
                Supplier delegate = componentProvider.getDelegate();
                if (supplier != null ? supplier.equals(delegate) : delegate == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.context.hashCode();
        Supplier supplier = this.delegate;
        // The hash mixes the context hash with 1000003, multiplies, then XORs the supplier hash.
        // For example, context hash h and a null supplier give ((h ^ 1000003) * 1000003) ^ 0, with
        // int overflow wrapping silently.
        return ((hashCode ^ 1000003) * 1000003) ^ (supplier == null ? 0 : supplier.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        String obj = this.context.toString();
        String valueOf = String.valueOf(this.delegate);
        // The capacity adds 45 for the two label literals, which are 21 and 24 characters, plus 1
        // for the closing brace, so the builder should not need to grow.
        StringBuilder sb = new StringBuilder(obj.length() + 45 + valueOf.length() + 1);
        sb.append("FlagsContext{context=");
        sb.append(obj);
        sb.append(", hermeticFileOverrides=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
