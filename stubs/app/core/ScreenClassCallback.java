package app.core;

import android.os.Bundle;

/**
 * Stand-in for Google Play services measurement's bundle receiver that the current screen class is
 * answered to (play-services-measurement isn't served): takes the answer, or null when none came.
 */
interface ScreenClassCallback {
    void onResult(Bundle result);
}
