/*
 * Caches six ImmutableItemSet values from ItemSets, each built only on the first getValue() of its
 * Kotlin Lazy. getThirdOps and getFourthOps expose two of them to callers.
 */
package app.core;

import kotlin.Lazy;

/**
 * @类名: LazyOps
 * @包名: app.core
 * @描述: 懒加载的集合
 */
final class LazyOps {

    public static final LazyOps INSTANCE = new LazyOps();

    /**
     * LazyKt.lazy defaults to the synchronized mode, so each factory runs at most once even when
     * first accesses race, and later reads return the cached set.
     */
    private static final Lazy firstOps = kotlin.LazyKt.lazy(() -> { return createFirstOps();});

    private static final Lazy secondOps = kotlin.LazyKt.lazy(() -> { return createSecondOps();});

    private static final Lazy thirdOps = kotlin.LazyKt.lazy(() -> { return createThirdOps();});

    private static final Lazy fourthOps = kotlin.LazyKt.lazy(() -> { return createFourthOps();});

    private static final Lazy fifthOps = kotlin.LazyKt.lazy(() -> { return createFifthOps();});

    private static final Lazy sixthOps = kotlin.LazyKt.lazy(() -> { return createSixthOps();});

    private LazyOps() {}

    public final ImmutableItemSet getThirdOps() {
        // The raw Lazy forces this cast; it holds because createThirdOps returns an
        // ImmutableItemSet.
        return (ImmutableItemSet)thirdOps.getValue();
    }

    public final ImmutableItemSet getFourthOps() {
        return (ImmutableItemSet)fourthOps.getValue();
    }

    private static final ImmutableItemSet createFirstOps() {
        return ItemSets.first();
    }

    private static final ImmutableItemSet createSecondOps() {
        return ItemSets.second();
    }

    private static final ImmutableItemSet createThirdOps() {
        return ItemSets.third();
    }

    private static final ImmutableItemSet createFourthOps() {
        return ItemSets.fourth();
    }

    private static final ImmutableItemSet createFifthOps() {
        return ItemSets.fifth();
    }

    private static final ImmutableItemSet createSixthOps() {
        return ItemSets.sixth();
    }

}
