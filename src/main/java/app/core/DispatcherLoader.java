/*
 * Chooses one Dispatcher for the process when the class is initialized and keeps it in the static
 * dispatcher field. loadDispatcher discovers every PrioritizedService through ServiceLoader, picks
 * the one with the highest load priority, and asks DispatcherFallback to build a dispatcher from
 * it, passing the full list as well. If no service exists, creation yields null, or anything is
 * thrown, a fallback dispatcher from DispatcherFallback is returned instead, so loading never
 * throws.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;

/**
 * 协程调度器加载器
 * Loads the coroutine dispatcher through ServiceLoader, using the factory with the
 * highest priority, and falls back to a substitute dispatcher when none is found
 * or loading fails.
 */
public final class DispatcherLoader {

    // 单例实例
    public static final DispatcherLoader INSTANCE = new DispatcherLoader();

    public static final Dispatcher dispatcher;

    static {
        // 读取快速服务加载器的系统属性
        SystemProps.getBoolean("kotlinx.coroutines.fast.service.loader", true);
        // INSTANCE is declared above this block, so it already exists when loadDispatcher is
        // called here.
        dispatcher = INSTANCE.loadDispatcher();
    }

    private DispatcherLoader() {
    }

    /**
     * 加载或创建 Dispatcher
     * Loads or creates a Dispatcher
     *
     * @return Dispatcher 实例 / Dispatcher instance
     */
    private final Dispatcher loadDispatcher() {
        // 异常在这里被捕获,不会抛到调用者
        Dispatcher result;
        try {
            // The provider iterator is drained into a list at once, so errors raised while loading
            // providers surface inside this try.
            List serviceList = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(PrioritizedService.class, PrioritizedService.class.getClassLoader()).iterator()));
            Object maxPriorityService = null;

            Iterator it = serviceList.iterator();
            if (!it.hasNext()) {
                maxPriorityService = null;
            } else {
                maxPriorityService = it.next();
                if (it.hasNext()) {
                    int maxPriority = ((PrioritizedService) maxPriorityService).getLoadPriority();
                    do {
                        Object currentService = it.next();
                        int currentPriority = ((PrioritizedService) currentService).getLoadPriority();
                        // The strict comparison keeps the earliest service on ties; e.g.
                        // priorities 1, 5, 5 pick the second service.
                        if ((maxPriority < currentPriority)) {
                            maxPriorityService = currentService;
                            maxPriority = currentPriority;
                        }
                    } while (it.hasNext());
                }
            }
            PrioritizedService maxPrioritySvc = (PrioritizedService) maxPriorityService;
            if (maxPrioritySvc != null) {
                // A null result here also falls through to the fallback below.
                Dispatcher dispatcher = DispatcherFallback.tryCreateDispatcher(maxPrioritySvc, serviceList);
                if (dispatcher != null)
                    return dispatcher;
            }
            // Reached when no service exists or the chosen one built nothing; the catch path uses
            // the same fallback but passes the Throwable.
            result = DispatcherFallback.access$7200(null, null, 3, null);

        } catch (Throwable t) {
            // 备用: 处理异常情况,返回默认 Dispatcher
            result = DispatcherFallback.access$7200(t, null, 2, null);
        }
        return result;
    }
}
