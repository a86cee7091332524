/*
 * Abstract source of a Guava Supplier delegate and an Android Context.
 */
package app.core;

import android.content.Context;
import com.google.common.base.Supplier;

abstract class ComponentProvider {

    abstract Supplier getDelegate();

    abstract Context getContext();

}
