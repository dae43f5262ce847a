package analytics;

/**
 * Registers a listener that forwards logged events to the event sink.
 */
public final class EventRegistrar
{
	public final da.a_2.b_2 eventSink;
	
	public EventRegistrar(k8.a_2 eventSource, da.a_2.b_2 sink) 
	{
		this.eventSink = sink;
		// Each instance registers one more listener on the source.
		eventSource.a(new EventLogListener(this));
	}
}
