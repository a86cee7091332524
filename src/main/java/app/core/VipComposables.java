/*
 * Holds three composable lambdas: the top widget row, a spacer row and a function-item tile. Each
 * one wraps a stateless singleton lambda under its own fixed integer key, with tracking off, and
 * is created once at class load.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.wz.platform.home.bean.VipPageFunctionItemBean;

public final class VipComposables {
    public static final VipComposables INSTANCE = new VipComposables();

    /**
     * These fields are public, static and not final, so assigning one changes what the matching
     * getter returns for every caller.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> topWidgetItem = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(926505133, false, TopWidgetItemLambda.INSTANCE);


    public static Function3<LazyItemScope, Composer, Integer, Unit> spacerItem = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-677498740, false, SpacerItemLambda.INSTANCE);


    public static QuadFunction<VipPageFunctionItemBean, Function0<Unit>, Composer, Integer, Unit> functionItem = (QuadFunction<VipPageFunctionItemBean, Function0<Unit>, Composer, Integer, Unit>) (QuadFunction) ComposableLambdaKt.composableLambdaInstance(-411888506, false, FunctionItemLambda.INSTANCE);

    /**
     * Instance getters, reached through INSTANCE, that return the shared static fields.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getTopWidgetItem() {
        return topWidgetItem;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSpacerItem() {
        return spacerItem;
    }

    public final QuadFunction<VipPageFunctionItemBean, Function0<Unit>, Composer, Integer, Unit> getFunctionItem() {
        return functionItem;
    }
}
