package analytics;

import android.os.Bundle;

import java.util.Set;

/**
 * Forwards events whose names are in the owner's allowed set to the owner's event sink.
 */
public final class WhitelistedEventListener implements k8.a_2.a_3 
{
	public final EventFilter owner;
	
	public WhitelistedEventListener(EventFilter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void a
	(
		String origin,
		String name,
		Bundle params,
		long createdTimestamp
	)
	{	
		// Names outside allowedEvents are dropped. While the set is empty, every event is dropped.
		if(!owner.allowedEvents.contains(name)) return;
		
		Bundle parcel = new Bundle();
		Set blocked = BlockedEvents.filter;
		// The mapped name is used when one exists; otherwise the raw name is forwarded.
		String mappedName = h0.b_2.e(name);
		parcel.putString("events", mappedName != null ? mappedName : name);
		((ga.d_2) owner.eventSink).a(2, parcel);
	}
}
