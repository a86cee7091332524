package com.velviria.talvavan.login.base;

import androidx.appcompat.app.AppCompatActivity;

/** The login module's screens: AppCompat activities that show one login fragment each. */
public abstract class BaseLoginActivity extends AppCompatActivity {
}
