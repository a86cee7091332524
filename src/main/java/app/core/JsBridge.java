package app.core;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Bridge from the web pages' JS calls to a feature module: the compass module sets it to start its
 * sensor for the page's activity and pass each reading (azimuth, pitch, roll) to the callback.
 */
public interface JsBridge {

    void registerSensorListener(FragmentActivity activity, Function3<? super Float, ? super Float, ? super Float, Unit> callback);
}
