package app.adapter;

import android.view.View;

import callback.OnValueCallback;
import app.viewmodel2.UnitValue;

public final class ItemClickListener implements View.OnClickListener {
	public final HistoryAdapter.HistoryViewHolder viewHolder;
	public final HistoryItems.BloodPressureItem item;

	public ItemClickListener(HistoryAdapter.HistoryViewHolder viewHolder, HistoryItems.BloodPressureItem item) {
		this.viewHolder = viewHolder;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// Reads the holder's current callback on each click; when none is set the click does
		// nothing.
		OnValueCallback<HistoryItems.BloodPressureItem, UnitValue> onItemClick = this.viewHolder.onItemClick;
		if (onItemClick != null) {
			onItemClick.invoke(this.item);
		}
	}
}
