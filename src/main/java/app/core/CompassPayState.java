package app.core;

/**
 * Pay state after a compass purchase: a purchase marks that the paid state must be asked again,
 * and refresh then has the process-wide pay state query the paid orders (delayed, so the new order
 * is on the server), once per mark.
 */
public final class CompassPayState {
    private static final CompassPayState instance = new CompassPayState();

    private boolean needRefresh;

    private CompassPayState() {
    }

    public static CompassPayState getInstance() {
        return instance;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void refresh() {
        if (needRefresh) {
            needRefresh = false;
            ObserverStateManager.getInstance().refresh(true);
        }
    }
}
