package app.core;

public abstract class ForwardingFlow<T> extends FlowSource<T> {

    public abstract FlowSource<T> asFlow();
}
