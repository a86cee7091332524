package app.core;

import io.reactivex.BackpressureStrategy;

public class DataStreamProvider  {

    private StringEventSource source;

	public DataStreamProvider(StringEventSource source) {
		this.source = source;
	}

	private void pushTo(RxEmitter emitter) throws Exception {
		source.setListener(new XRequestWrapper(emitter));
	}

	// Shared stream that is connected right away.
	public RxConnectableFlowable<String> observeStrings() {
       // BUFFER keeps every string until it is consumed. publish plus an immediate connect means
       // the source listener is attached now, and strings sent before a subscriber joins are lost
       // to it.
       RxConnectableFlowable flowable = RxFlowable.create(emitter -> pushTo(emitter), BackpressureStrategy.BUFFER).publish();
       flowable.connect();
       return flowable;
	}

	public StringEventSource getSource() {
        
		return this.source;
	}
}
