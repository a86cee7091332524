/*
 * Mutable holder for one service binding: a name fixed at construction, optional action and data
 * strings, a ServiceConnection, and two flags. The bound and stopped flags start false and can
 * only be switched on, through markBound and markStopped; nothing here sets them back to false.
 */
package app.core;

import android.content.ServiceConnection;

public final class ServiceBinding {
    private String action;
    private boolean bound;
    /**
     * Null until setConnection is called; getConnection returns whatever was stored, including
     * null.
     */
    private ServiceConnection connection;
    private String data;
    private String serviceName;
    private boolean stopped;

    public final void setConnection(ServiceConnection serviceConnection) {
        this.connection = serviceConnection;
    }

    public final void setAction(String str) {
        this.action = str;
    }

    public final void markBound() {
        this.bound = true;
    }

    public ServiceBinding(String str) {
        this.serviceName = str;
        this.action = null;
        this.data = null;
        this.bound = false;
        this.stopped = false;
        this.connection = null;
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final void setData(String str) {
        this.data = str;
    }

    public final boolean isStopped() {
        return this.stopped;
    }

    public final String getAction() {
        return this.action;
    }

    public final ServiceConnection getConnection() {
        return this.connection;
    }

    public final void markStopped() {
        this.stopped = true;
    }
}
