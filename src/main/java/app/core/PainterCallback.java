/*
 * Callback receiving a Compose Painter with its Glide request state.
 */
package app.core;

import androidx.compose.ui.graphics.painter.Painter;

public interface PainterCallback {
    void onPainterReady(Object obj, Painter painter, com.bumptech.glide.integration.compose.RequestState state);
}
