/*
 * Finds the name of the Java module that defines a continuation's class, by calling
 * Class.getModule, Module.getDescriptor and ModuleDescriptor.name through reflection. The three
 * Method handles are looked up on the first call and cached. If any lookup throws, a shared empty
 * sentinel is cached instead, so every later call returns null at once.
 */
package app.core

import kotlin.coroutines.Continuation
import java.lang.reflect.Method

internal object ModuleNameResolver {
    private var cachedLookup: ModuleLookup? = null

    fun getModuleName(continuation: Continuation<*>): String? {
        val lookup = cachedLookup ?: resolveModuleLookup(continuation).also { cachedLookup = it }
        // The check is by identity against the sentinel, so only a failed lookup takes this early
        // exit.
        if (lookup === EMPTY_LOOKUP) return null
        // Each step stops with null if the one before returned null. For example, an unnamed
        // module has no descriptor.
        val java_lang_Module = lookup.getModuleMethod?.invoke(continuation.javaClass) ?: return null
        val java_lang_module_ModuleDescriptor = lookup.getDescriptorMethod?.invoke(java_lang_Module) ?: return null
        return lookup.getNameMethod?.invoke(java_lang_module_ModuleDescriptor) as? String
    }

    private fun resolveModuleLookup(continuation: Continuation<*>): ModuleLookup {
        return try {
            // The two classes are loaded through the continuation's own class loader, so the
            // cached handles belong to the first continuation seen.
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            val java_lang_Module = continuation.javaClass.classLoader.loadClass("java.lang.Module")
            val getDescriptorMethod = java_lang_Module.getDeclaredMethod("getDescriptor")
            val java_lang_module_ModuleDescriptor = continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val getNameMethod = java_lang_module_ModuleDescriptor.getDeclaredMethod("name")
            ModuleLookup(
                getModuleMethod = getModuleMethod,
                getDescriptorMethod = getDescriptorMethod,
                getNameMethod = getNameMethod
            )
        } catch (e: Exception) {
            EMPTY_LOOKUP
        }
    }

    private val EMPTY_LOOKUP: ModuleLookup = ModuleLookup(null, null, null)

    private class ModuleLookup(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val getNameMethod: Method?
    )
}
