/*
 * Names threads for the measurement scheduler from a counter shared by all factory instances, so
 * the names run measurement-1, measurement-2 and so on in creation order.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class MeasurementThreadFactory implements ThreadFactory {
	private final static AtomicInteger threadNumber = new AtomicInteger();

	MeasurementThreadFactory(MeasurementScheduler scheduler) {
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		AtomicInteger atomicInteger = threadNumber;
		int andIncrement = atomicInteger.incrementAndGet();

		// 23 is only the builder's initial capacity; a longer name makes it grow.
		StringBuilder sb = new StringBuilder(23);
		sb.append("measurement-").append(andIncrement);

		return new MeasurementThread(runnable, sb.toString());
	}
}
