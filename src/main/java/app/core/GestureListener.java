/*
 * Callbacks for pinch scaling around a focus point, dragging and flinging.
 */
package app.core;

interface GestureListener {

    void onScale(float scale, float focusX, float focusY);

    void onDrag(float dx, float dy);

    void onFling(float velX, float velY, float startX, float startY);
}
