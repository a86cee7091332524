/*
 * Base for API calls that report, for a given connection client, whether they are supported and
 * which Features they need. The feature list may be null.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureApiCall extends ApiCallBase {
  public FeatureApiCall(int id) {
    super(id);
  }

  public abstract boolean isSupported(ConnectionClient client);

  @Nullable
  public abstract Feature[] getRequiredFeatures(ConnectionClient client);
}
