package app.core

/** The state of the content that the zoom gestures (detectZoomGestures, detectImageTaps) control. */
class ZoomState
