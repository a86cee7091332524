/*
 * gRPC load-balancer provider registered under the policy name round_robin. It always reports
 * itself available, has priority 5 and creates a new RoundRobinBalancer for each helper.
 */
package app.core;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerProvider;
import io.grpc.NameResolver;

import java.util.Map;

public final class RoundRobinProvider extends LoadBalancerProvider {
    public static final int DEFAULT_PRIORITY;

    @Override
    public LoadBalancer newLoadBalancer(LoadBalancer.Helper helper) {
        return new RoundRobinBalancer(helper);
    }

    @Override
    public String getPolicyName() {
        return "round_robin";
    }


    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public NameResolver.ConfigOrError parseLoadBalancingPolicyConfig(Map<String, ?> map) {
        // Every config map, including an empty one, yields the same config object, so policy
        // settings from the map are not read.
        return NameResolver.ConfigOrError.fromConfig("no service config");
    }

    static {
        DEFAULT_PRIORITY = 0;
    }
}
