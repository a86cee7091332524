/*
 * Implements the internal.eventLogger function: it evaluates three arguments to a name, an integer
 * timestamp and a parameter map, passes them to the logger, and returns a normal completion.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An internal function that logs an event with its name, timestamp and parameters. */
public final class EventLogFunction extends FunctionBase {

	private final StateHistory eventLogger;

	public EventLogFunction(StateHistory eventLogger) {
		super("internal.eventLogger");
		this.eventLogger = eventLogger;
	}

	@Override
	public final Completion apply(Environment2 environment, List args) {
		ArgValidator.checkArgCount(this.name, 3, args);

		String eventName = environment.evaluate((Completion) args.get(0)).getLabel();
		long timestamp = (long)ArgValidator.toInteger(environment.evaluate((Completion) args.get(1)).getNumber());
		Completion map_ = environment.evaluate((Completion) args.get(2));
		Map params;
		if (map_ instanceof MapValue) {
			params = ArgValidator.toMap((MapValue) map_);
		} else {
			params = new HashMap();
		}
		this.eventLogger.logEvent(eventName, timestamp, params);
		return Completion.NORMAL;
	}
}
