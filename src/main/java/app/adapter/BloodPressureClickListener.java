package app.adapter;

import android.view.View;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;
import callback.OnValueCallback;
import app.viewmodel2.UnitValue;

public final class BloodPressureClickListener implements View.OnClickListener {
	public final BloodPressureAdapter.BloodPressureViewHolder viewHolder;
	public final BloodPressure item;

	public BloodPressureClickListener(BloodPressureAdapter.BloodPressureViewHolder viewHolder, BloodPressure item) {
		this.viewHolder = viewHolder;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// The callback is read at click time, not at binding, so one set or cleared later is used;
		// when null the click is ignored.
		OnValueCallback<BloodPressure, UnitValue> onItemClick = this.viewHolder.onItemClick;
		if (onItemClick != null) {
			onItemClick.invoke(this.item);
		}
	}
}
