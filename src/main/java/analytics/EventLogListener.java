package analytics;

import android.os.Bundle;

/**
 * Forwards every non-crash event that is not blocked to the owner's event sink.
 */
public final class EventLogListener implements k8.a_2.a_3 
{
	public final EventRegistrar owner;

	public EventLogListener(EventRegistrar owner)
	{
		this.owner = owner;
	}

	@Override
	public final void a(String origin, String name, Bundle params, long id) 
	{
		// Events with a null origin or the "crash" origin are skipped, as are names in
		// BlockedEvents.filter.
		if (origin != null && !origin.equals("crash")) 
		{	
			if(BlockedEvents.filter.contains(name)) return;
			Bundle parcel = new Bundle();
			parcel.putString("name", name);
			// The id argument is stored as the timestamp.
			parcel.putLong("timestampInMillis",id);
			parcel.putBundle("params", params);
			((ga.d_2) owner.eventSink).a(3, parcel);
		}
	}
}
