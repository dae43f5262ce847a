/*
 * Forwards a click on a blood pressure row to the view holder's item callback, passing the
 * BloodPressure that was bound when this listener was built.
 */
package app.adapter;

import android.view.View;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BloodPressureClickListener implements View.OnClickListener {
	public final BloodPressureAdapter.BloodPressureViewHolder viewHolder;
	public final BloodPressure item;

	public BloodPressureClickListener(BloodPressureAdapter.BloodPressureViewHolder viewHolder, BloodPressure item) {
		this.viewHolder = viewHolder;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// The callback is read on each click rather than at construction, so one assigned to the
		// view holder later still applies; if none is set, the click does nothing.
		Function1<BloodPressure, Unit> onItemClick = this.viewHolder.getListener();
		if (onItemClick != null) {
			onItemClick.invoke(this.item);
		}
	}
}
