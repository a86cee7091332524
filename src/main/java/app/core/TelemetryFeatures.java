/*
 * Holds the client telemetry Feature at version 1, both alone and as a one-element array.
 */
package app.core;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
  
  public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
  
  public static final Feature[] CLIENT_TELEMETRY_FEATURES = { CLIENT_TELEMETRY_FEATURE };

}
