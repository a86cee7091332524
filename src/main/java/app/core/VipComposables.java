package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.wz.platform.home.bean.VipPageFunctionItemBean;

/**
 * Holds the composable lambdas shared by the VIP page list; each is created once, with its key
 * given by the constant.
 */
public final class VipComposables {
    public static final VipComposables INSTANCE = new VipComposables();

    /**
     * The keys must stay stable and distinct, because Compose uses them to identify the groups.
     */
    public static Function3<LazyItemScope, Composer, Integer, UnitValue> topWidgetItem = (Function3<LazyItemScope, Composer, Integer, UnitValue>) (Function3) ComposableLambdaKt.composableLambdaInstance(926505133, false, TopWidgetItemLambda.INSTANCE);


    public static Function3<LazyItemScope, Composer, Integer, UnitValue> spacerItem = (Function3<LazyItemScope, Composer, Integer, UnitValue>) (Function3) ComposableLambdaKt.composableLambdaInstance(-677498740, false, SpacerItemLambda.INSTANCE);


    public static QuadFunction<VipPageFunctionItemBean, Function0<UnitValue>, Composer, Integer, UnitValue> functionItem = (QuadFunction<VipPageFunctionItemBean, Function0<UnitValue>, Composer, Integer, UnitValue>) (QuadFunction) ComposableLambdaKt.composableLambdaInstance(-411888506, false, FunctionItemLambda.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, UnitValue> getTopWidgetItem() {
        return topWidgetItem;
    }

    public final Function3<LazyItemScope, Composer, Integer, UnitValue> getSpacerItem() {
        return spacerItem;
    }

    public final QuadFunction<VipPageFunctionItemBean, Function0<UnitValue>, Composer, Integer, UnitValue> getFunctionItem() {
        return functionItem;
    }
}
