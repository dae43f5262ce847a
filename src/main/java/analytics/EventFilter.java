package analytics;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the set of allowed event names and the sink that receives them.
 */
public final class EventFilter  
{
	public final da.a_2.b_2 eventSink;
	public final Set allowedEvents;
	public EventFilter(k8.a_2 eventSource, da.a_2.b_2 sink) 
	{
		this.eventSink = sink;
		eventSource.a(new WhitelistedEventListener(this));
		// The set starts empty, so nothing is forwarded until names are added.
		allowedEvents = new HashSet<>();
	}
}
