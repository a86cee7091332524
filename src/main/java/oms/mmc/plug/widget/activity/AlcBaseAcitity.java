package oms.mmc.plug.widget.activity;

import android.app.Activity;

/**
 * Base of the widget's own screens.
 */
public class AlcBaseAcitity extends Activity {
}
