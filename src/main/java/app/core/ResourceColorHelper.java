/*
 * Turns a color resource id into its packed int color. It uses the resources and current theme of
 * the context held by ApplicationRegistry, through one shared INSTANCE.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ResourceColorHelper {
    public static final ResourceColorHelper INSTANCE = new ResourceColorHelper();

    private ResourceColorHelper() {
    }

    public final int getColor2(int resId) {
        return ApplicationRegistry.get().getContext().getResources().getColor(resId, ApplicationRegistry.get().getContext().getTheme());
    }
}
