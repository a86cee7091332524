/*
 * Stateless gravity markers. Gravity1 to Gravity10 and Default are final singletons reachable only
 * through their INSTANCE fields, because their constructors are private. Instances hold no data,
 * so the single instance per subclass can be compared by identity. withGravity packs two gravities
 * into an ordered two-element list, and Resolver.of builds that list from one gravity by using it
 * twice.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 重力
 */
@StabilityInferred(parameters = 0)
public abstract class Gravity {

    /**
     * 重力01
     */
    @StabilityInferred(parameters = 0)
    public static final class Gravity1 extends Gravity {
        /**
         * One shared instance per subclass. The private constructor passes a null marker to the
         * superclass constructor.
         */
        public static final Gravity1 INSTANCE = new Gravity1();
        private Gravity1() {
            super(null);
        }

    }

    /**
     * 重力02
     */
    @StabilityInferred(parameters = 0)
    public static final class Gravity2 extends Gravity {
        public static final Gravity2 INSTANCE = new Gravity2();

        private Gravity2() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * 重力03
     */
    @StabilityInferred(parameters = 0)
    public static final class Gravity3 extends Gravity {
        public static final Gravity3 INSTANCE = new Gravity3();

        private Gravity3() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * 重力04
     */
    @StabilityInferred(parameters = 0)
    public static final class Gravity4 extends Gravity {
        public static final Gravity4 INSTANCE = new Gravity4();

        private Gravity4() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * 重力05
     */
    @StabilityInferred(parameters = 0)
    public static final class Gravity5 extends Gravity {
        public static final Gravity5 INSTANCE = new Gravity5();

        private Gravity5() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * 重力06
     */
    @StabilityInferred(parameters = 0)
    public static final class Gravity6 extends Gravity {
        public static final Gravity6 INSTANCE = new Gravity6();

        private Gravity6() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * 重力07
     */
    @StabilityInferred(parameters = 0)
    public static final class Gravity7 extends Gravity {
        public static final Gravity7 INSTANCE = new Gravity7();

        private Gravity7() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * 重力08
     */
    @StabilityInferred(parameters = 0)
    public static final class Gravity8 extends Gravity {
        public static final Gravity8 INSTANCE = new Gravity8();

        private Gravity8() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * 重力09
     */
    @StabilityInferred(parameters = 0)
    public static final class Gravity9 extends Gravity {
        public static final Gravity9 INSTANCE = new Gravity9();

        private Gravity9() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * 重力10
     */
    @StabilityInferred(parameters = 0)
    public static final class Gravity10 extends Gravity {
        public static final Gravity10 INSTANCE = new Gravity10();

        private Gravity10() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * 默认: the guide layout goes on the roomier side of its target (above or below).
     */
    public static final class Default extends Gravity {
        /**
         * Follows the same singleton pattern as the numbered gravities and adds no behavior of its
         * own.
         */
        public static final Default INSTANCE = new Default();

        private Default() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Turns one gravity into the pair (side, alignment) the guide builder takes.
     */
    public static final class Resolver {
        public static final Resolver INSTANCE = new Resolver();

        private Resolver() {
        }

        /**
         * Returns the gravity paired with itself. For example, of(Gravity3.INSTANCE) gives
         * [Gravity3.INSTANCE, Gravity3.INSTANCE].
         */
        public final List<Gravity> of(Gravity gravity) {
            return gravity.withGravity(gravity);
        }
    }

    /**
     * Private, so the only other way to construct a Gravity is the marker constructor below.
     */
    private Gravity() {

    }

    /**
     * Throws on a null argument through the Kotlin intrinsics check, then returns [this,
     * locationGravity] with this always first. For example,
     * Gravity1.INSTANCE.withGravity(Gravity2.INSTANCE) gives [Gravity1, Gravity2].
     */
    public final List<Gravity> withGravity(Gravity locationGravity) {
        Intrinsics.checkNotNullParameter(locationGravity, "locationGravity");
        return kotlin.collections.CollectionsKt.listOf(new Gravity[]{this, locationGravity});
    }

    /**
     * The marker argument is ignored. Subclasses pass null, and the call only delegates to the
     * private constructor.
     */
    public Gravity(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

}
