package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding a popup names as its type argument (the VB of RAttachPopupView and the
 * like) through the binding's static inflate(LayoutInflater, ViewGroup, boolean), without attaching
 * it to parent; the caller adds the root itself.
 */
fun inflateBinding(popup: Any, inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
    var type: Class<*>? = popup.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            val argument = superType.actualTypeArguments[0]
            if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                val inflate = argument.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                return inflate.invoke(null, inflater, parent, false) as ViewBinding
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("No view binding type argument on ${popup.javaClass}")
}
