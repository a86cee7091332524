package oms.mmc.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that keep the AppCompat action bar window; subclasses set their own content
 * and bars.
 */
public class BaseActionBarActivity extends AppCompatActivity {
}
