package app.core;

import io.grpc.ProxiedSocketAddress;

import java.io.IOException;
import java.net.SocketAddress;

/**
 * A resolver that resolves a {@link SocketAddress} into a {@link ProxiedSocketAddress}.
 */
public interface ProxyResolver {
  /**
   * May throw IOException while the proxy is being resolved.
   */
  ProxiedSocketAddress resolveProxy(SocketAddress targetDns) throws IOException;
}
