/*
 * Forwards a click on a history row to the view holder's item callback with the BloodPressureItem
 * bound at construction.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemClickListener implements View.OnClickListener {
	public final HistoryAdapter.BloodPressureViewHolder viewHolder;
	public final HistoryDateItem.BloodPressureItem item;

	public ItemClickListener(HistoryAdapter.BloodPressureViewHolder viewHolder, HistoryDateItem.BloodPressureItem item) {
		this.viewHolder = viewHolder;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// Fetched on every click, so a callback set after binding still applies; a null callback
		// makes the click a no-op.
		Function1<HistoryDateItem.BloodPressureItem, Unit> onItemClick = this.viewHolder.getOnItemClick();
		if (onItemClick != null) {
			onItemClick.invoke(this.item);
		}
	}
}
