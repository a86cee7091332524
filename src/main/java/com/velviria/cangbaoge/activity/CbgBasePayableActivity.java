package com.velviria.cangbaoge.activity;

import com.velviria.cangbaoge.base.CbgBaseActivity;

/**
 * Base of the treasure-house screens that sell goods; the pay flow itself is run by each screen.
 */
public class CbgBasePayableActivity extends CbgBaseActivity {
}
