/*
 * Registers several item delegates for one model class on a MultiTypeAdapter. setDelegates stores
 * the delegate array and must come first. Next, a Java or Kotlin class linker, or a ready
 * ItemLinker passed to linkTo, leads to dispatchTo. dispatchTo registers one TypeBinding per
 * delegate, and every binding shares the same class and linker.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drakeet.multitype.MultiTypeAdapter;
import com.drakeet.multitype.OneToManyEndpoint;

/**
 * An implementation for one-to-many endpoint.
 *
 * @param <T> a type of item (the "model") associated with each data.
 */
public final class MultiTypeEndpoint<T> implements DelegateFlow<T>, OneToManyEndpoint<T> {

    @NonNull
    private final MultiTypeAdapter adapter;

    @NonNull
    private final Class<T> clazz;

    /**
     * Null until setDelegates runs; linking before that fails the checkNotNull calls with a
     * NullPointerException.
     */
    @Nullable
    private MultiTypeItemDelegate<T, ?>[] delegates;

    public MultiTypeEndpoint(@NonNull MultiTypeAdapter adapter, @NonNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        this.adapter = adapter;
        this.clazz = clazz;
    }

    private void dispatchTo(@NonNull ItemLinker<T> linker) {
        Intrinsics.checkNotNull(delegates);
        // With three delegates, the adapter receives three bindings for the same class, all
        // carrying the same linker.
        for (MultiTypeItemDelegate<T, ?> delegate : delegates) {
            adapter.register(new TypeBinding<T>(clazz, delegate, linker));
        }
    }

    @Override
    public void withJavaClassLinker(@NonNull JavaTypeLinker<T> javaClassLinker) {
        Intrinsics.checkNotNullParameter(javaClassLinker, "javaClassLinker");
        Intrinsics.checkNotNull(delegates);
        // The Java linker is adapted to an ItemLinker together with the delegate array, then
        // registered through linkTo.
        ItemLinker<T> linker = ClassLinkerWrapper.COMPANION.wrap(javaClassLinker, delegates);
        linkTo(linker);
    }

    @Override
    public void withKotlinClassLinker(@NonNull Function2<? super Integer, ? super T, ? extends ItemTypeRef<? extends MultiTypeItemDelegate<T, ?>>> classLinker) {
        Intrinsics.checkNotNullParameter(classLinker, "classLinker");
        // Delegates to the OneToManyEndpoint default implementation, with this endpoint as the
        // receiver.
        OneToManyEndpoint.DefaultImpls.withKotlinClassLinker(this, classLinker);
    }

    /**
     * 设置 ItemViewDelegates
     *
     * @param delegates 实现了 ItemViewDelegate 的对象数组
     */
    @Override
    @SafeVarargs
    @CheckResult(suggest = "#withLinker(Linker)")
    @NonNull
    public MultiTypeEndpoint<T> setDelegates(@NonNull MultiTypeItemDelegate<T, ?>... delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        // The array is kept as passed; a later call replaces it for any linking done afterwards.
        this.delegates = delegates;
        return this;
    }

    public void linkTo(@NonNull ItemLinker<T> linker) {
        Intrinsics.checkNotNullParameter(linker, "linker");
        dispatchTo(linker);
    }
}
