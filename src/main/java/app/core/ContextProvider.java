/*
 * Adapts a Context to Guava's Supplier: each get() hands the Context captured at construction to
 * ContextFactory.create and returns the result.
 */
package app.core;

import android.content.Context;
import com.google.common.base.Supplier;

final class ContextProvider implements Supplier {
    private final Context context;


    ContextProvider(Context context) {
        this.context = context;
    }


    @Override
    public final Object get() {
        int state = BooleanFlag.state;
        return ContextFactory.create((Context)this.context);
    }


}
