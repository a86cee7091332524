/*
 * Builds Client instances: createDefault passes ClientConfig.DEFAULT to createWithConfig, which
 * constructs a ClientImpl from context and config.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class ClientFactory {
  @NonNull
  public static Client createDefault(@NonNull Context context) {
    return createWithConfig(context, ClientConfig.DEFAULT);
  }

  @NonNull
  public static Client createWithConfig(@NonNull Context context, @NonNull ClientConfig ClientConfig) {
    return new ClientImpl(context, ClientConfig);
  }
}
