package app.core

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PackageReference
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KMutableProperty2
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

/**
 * Controls the way reflection objects are created for classes, functions, properties and lambdas.
 */
public open class ReflectionFactory {
    /**
     * Returns the given function reference as a [KFunction].
     */
    public open fun function(f: FunctionReference): KFunction<*> {
        // The reference already implements the reflection interface, so it is returned as is;
        // subclasses can override this and the other pass-through methods to supply richer
        // objects.
        return f
    }

    /**
     * Creates a new [KClass] implementation for the given [Class] instance.
     */
    public open fun kotlinClass(javaClass: Class<*>): KClass<*> {
        // A new reference object is made on each call, with no caching here.
        return ClassReference(javaClass)
    }

    /**
     * Creates a package reference for the given [Class] instance and module name.
     */
    public open fun kotlinPackage(javaClass: Class<*>, moduleName: String) : KDeclarationContainer {
        return PackageReference(javaClass, moduleName)
    }

    /**
     * Returns the given mutable property reference as a [KMutableProperty0].
     */
    public open fun mutableProperty0(p: MutablePropertyReference0) : KMutableProperty0<*> {
        return p
    }

    /**
     * Returns the given mutable property reference as a [KMutableProperty1].
     */
    public open fun mutableProperty1(p: MutablePropertyReference1) : KMutableProperty1<*, *> {
        return p
    }

    /**
     * Returns the given mutable property reference as a [KMutableProperty2].
     */
    public open fun mutableProperty2(p: MutablePropertyReference2) : KMutableProperty2<*, *, *> {
        return p
    }

    /**
     * Returns the given property reference as a [KProperty0].
     */
    public open fun property0(p: PropertyReference0) : KProperty0<*> {
        return p
    }

    /**
     * Returns the given property reference as a [KProperty1].
     */
    public open fun property1(p: PropertyReference1) : KProperty1<*, *> {
        return p
    }

    /**
     * Returns the given property reference as a [KProperty2].
     */
    public open fun property2(p: PropertyReference2) : KProperty2<*, *, *> {
        return p
    }

    /**
     * Returns the representation of the given anonymous function type.
     */
    public open fun lambdaToString(f: Lambda<*>): String {
        // Lambdas share the function-base formatting, so overriding functionBaseToString also
        // changes this result.
        return functionBaseToString(f)
    }

    /**
     * Returns the first generic interface of the given function, without the "kotlin.jvm.functions." prefix.
     */
    public open fun functionBaseToString(f: FunctionBase<*>): String {
        // Takes only the first generic interface, so the class must implement at least one or
        // indexing it throws; for a lambda taking an Int and returning a String this reads
        // "kotlin.jvm.functions.Function1<java.lang.Integer, java.lang.String>".
        val genericInterface = f.javaClass.genericInterfaces[0].toString()
        // Only the leading package prefix is removed, giving "Function1<java.lang.Integer,
        // java.lang.String>"; type arguments keep their full names, and other interfaces are
        // returned unchanged.
        val fqName = if (genericInterface.startsWith("kotlin.jvm.functions."))
            genericInterface.substring("kotlin.jvm.functions.".length)
        else
            genericInterface
        return fqName
    }
}
