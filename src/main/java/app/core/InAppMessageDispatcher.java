/*
 * Fans in-app message events out to bindings, kept in four maps: impressions, clicks, errors and
 * generic events. Each notify method walks its map's bindings and posts one task per binding. The
 * task goes to that binding's executor, or to the executor given at construction. Dispatch
 * therefore runs off the caller's stack unless the executor runs tasks inline. clearAll empties
 * all four maps.
 */
package app.core;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class InAppMessageDispatcher {
    /**
     * Default executor for any binding without its own; it is injected under ExecutorQualifier.
     */
    private final Executor executor;

    /**
     * Each map is keyed by listener, so a listener maps to at most one binding per kind.
     */
    private Map<ImpressionListener, ImpressionBinding> bindingsByKey = new HashMap<>();
    private Map<ClickListener, ClickBinding> callbacksByKey = new HashMap<>();
    private Map<com.google.firebase.inappmessaging.h, ErrorBinding> listenersByKey = new HashMap<>();
    private Map<EventListener, EventBinding> bindingsByTarget = new HashMap<>();

    public InAppMessageDispatcher(@ExecutorQualifier Executor executor) {
        this.executor = executor;
    }

    /**
     * Common base for the four binding kinds; the type parameter names the listener type each
     * subclass returns.
     */
    private static abstract class BaseBinding<T> {
        private Executor executor;

        /**
         * Per-binding override: a null executor field means the dispatcher's default executor is
         * used.
         */
        public Executor resolveExecutor(Executor defaultExecutor) {
            return executor == null ? defaultExecutor : executor;
        }
    }

    public void notifyError(final InAppMessage inAppMessage, final FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorCode) {
        // Tasks run later, so binding and arguments are captured as finals; an empty map posts no
        // tasks at all.
        for (final ErrorBinding binding : listenersByKey.values()) {
            Executor executor = binding.resolveExecutor(this.executor);
            // With an executor that runs tasks on other threads, one task that throws does not
            // stop the loop from posting to the remaining bindings.
            executor.execute(() -> dispatchErrorCallback(binding, inAppMessage, errorCode));
        }
    }

    public void notifyEvent(final InAppMessage inAppMessage) {
        for (final EventBinding binding : bindingsByTarget.values()) {
            Executor executor = binding.resolveExecutor(this.executor);
            executor.execute(() -> dispatchEvent(binding, inAppMessage));
        }
    }

    /**
     * The credential is handed through unchanged to the impression dispatch.
     */
    public void notifyImpression(final InAppMessage inAppMessage, final cw credential) {
        for (final ImpressionBinding binding : bindingsByKey.values()) {
            Executor executor = binding.resolveExecutor(this.executor);
            executor.execute(() -> dispatchImpression(binding, inAppMessage, credential));
        }
    }

    public void notifyClick(final InAppMessage inAppMessage) {
        for (final ClickBinding binding : callbacksByKey.values()) {
            Executor executor = binding.resolveExecutor(this.executor);
            executor.execute(() -> dispatchClick(binding, inAppMessage));
        }
    }

    /**
     * Removes every binding of all four kinds, so later notify calls post no tasks.
     */
    public void clearAll() {
        bindingsByKey.clear();
        bindingsByTarget.clear();
        listenersByKey.clear();
        callbacksByKey.clear();
    }

    // The bindings never hold a listener, so dispatching ends in a NullPointerException.
    private static void dispatchErrorCallback(ErrorBinding binding,
                                              InAppMessage inAppMessage,
                                              FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorReason) {
        binding.getListener();
        throw null;
    }

    private static void dispatchEvent(EventBinding binding,
                                      InAppMessage inAppMessage) {
        binding.getListener();
        throw null;
    }

    private static void dispatchImpression(ImpressionBinding binding,
                                           InAppMessage inAppMessage,
                                           cw credential) {
        binding.getListener();
        throw null;
    }

    private static void dispatchClick(ClickBinding binding,
                                      InAppMessage inAppMessage) {
        binding.getListener();
        throw null;
    }

    private static class EventBinding extends BaseBinding<EventListener> {
        public EventListener getListener() {
            return null;
        }
    }

    private static class ImpressionBinding extends BaseBinding<ImpressionListener> {
        public ImpressionListener getListener() {
            return null;
        }
    }

    private static class ClickBinding extends BaseBinding<ClickListener> {
        public ClickListener getListener() {
            return null;
        }
    }

    private static class ErrorBinding extends BaseBinding<com.google.firebase.inappmessaging.h> {
        public com.google.firebase.inappmessaging.h getListener() {
            return null;
        }
    }

}
