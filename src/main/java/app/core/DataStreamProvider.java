/*
 * Turns a StringEventSource into a hot, shared stream of strings. observeStrings builds a buffered
 * Flowable whose emitter is wrapped in an XRequestWrapper and set as the source's listener.
 * Publishing and connecting it at once installs that listener before any caller subscribes.
 */
package app.core;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.flowables.ConnectableFlowable;

public class DataStreamProvider  {

    private StringEventSource source;

	public DataStreamProvider(StringEventSource source) {
		this.source = source;
	}

	private void pushTo(FlowableEmitter emitter) throws Exception {
		source.setListener(new XRequestWrapper(emitter));
	}

	// Shared stream that is connected right away.
	public ConnectableFlowable<String> observeStrings() {
       ConnectableFlowable flowable = Flowable.create(emitter -> pushTo(emitter), BackpressureStrategy.BUFFER).publish();
       flowable.connect();
       return flowable;
	}

	public StringEventSource getSource() {
        
		return this.source;
	}
}
