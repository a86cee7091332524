/*
 * Static factories that create a new SqlQueryFactory, or a DescriptorSet from the given
 * descriptors, on each call.
 */
package app.core;

import androidx.annotation.NonNull;

public class Providers {

    @NonNull
    public static SqlQueryFactory newQueryFactory() {
        return new SqlQueryFactory();
    }

    @NonNull
    public static DescriptorSet newDescriptorSet(Descriptor... descriptors) {
        return new DescriptorSet(descriptors);
    }
}
