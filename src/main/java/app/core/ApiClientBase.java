/*
 * Base for clients that hold a required TaskHost and build and initialize a ServiceImpl in the
 * constructor. dispatchToListeners calls onDispatch on each ServiceListener in the list.
 */
package app.core;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

public class ApiClientBase<T extends ApiClientBase> {
	
	protected final ServiceImpl serviceImpl;
	private final List<ServiceListener> listeners;
	private final TaskHost session;
	
	
	@VisibleForTesting
	protected ApiClientBase(TaskHost session, ServiceOptions options)
	{
		ErrorUtils.checkNotNull(session);
		this.session = session;
		this.listeners = new ArrayList<>();
		// The ServiceImpl receives this before serviceImpl is assigned, so its constructor and
		// initialize() see serviceImpl still null.
		ServiceImpl impl = new ServiceImpl(this, options);
		impl.initialize();
		this.serviceImpl = impl;
	}
	
	protected final TaskHost getSession()
	{
		return this.session;
	}
	
	
	
	protected final void dispatchToListeners(ServiceImpl impl)
	{
		for (ServiceListener listener : this.listeners) {
			listener.onDispatch();
		}
	}
	
	protected void setup(ServiceImpl impl) {
		throw null;
	}
	
}
