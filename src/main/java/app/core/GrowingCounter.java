/*
 * Holds a positive long that can be doubled through tickets. snapshot captures the current value,
 * and a ticket's grow swaps in double that value only if nothing changed it since. For example,
 * with value 8, two tickets both read 8; the first grow sets 16 and logs, while the second finds
 * 16, fails its compare-and-set and does nothing.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class GrowingCounter {

	private static final Logger logger = Logger.getLogger(GrowingCounter.class.getName());
	private final AtomicLong value = new AtomicLong();
	private final String name;

	public GrowingCounter(String name, long value) {
		com.google.android.gms.common.internal.Preconditions.checkArgument(value > 0, "value must be positive");
		this.name = name;
		this.value.set(value);
	}

	public Ticket snapshot() {
		return new GrowingCounter.Ticket(value.get());
	}

	public final class Ticket {

		private final long start;

		public long getValue() {
			return start;
		}

		private Ticket(long start) {
			this.start = start;
		}

		public void grow() {
			// If doubling overflows to a negative number, max keeps start, so the value is never
			// pushed below zero.
			long newValue = Math.max(2 * start, start);
			if (value.compareAndSet(start, newValue)) {
				logger.log(Level.WARNING, "Increased {0} to {1}", new Object[] { name, newValue });
			}
		}
	}
}
