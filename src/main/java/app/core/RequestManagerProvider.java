/*
 * Creates a Glide RequestManager bound to the Application, so image requests follow the
 * application's lifecycle rather than an activity's.
 */
package app.core;

import android.app.Application;

public class RequestManagerProvider {

  com.bumptech.glide.RequestManager createRequestManager(Application application) {
    return com.bumptech.glide.Glide.with(application);
  }
}
