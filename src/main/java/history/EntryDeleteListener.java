/*
 * Click handler tied to one history entry that passes the click on to the adapter's listener as an
 * entry click.
 */
package history;

import android.view.View;

import runtime.Checks;

public final class EntryDeleteListener implements View.OnClickListener {

	public final HistoryAdapter adapter;

	public final HistoryItem.EntryItem entry;

	public EntryDeleteListener(HistoryAdapter adapter, HistoryItem.EntryItem entry) {
		super();
		this.adapter = adapter;
		this.entry = entry;
	}

	@Override
	public final void onClick(View view) {
		HistoryAdapter.Listener listener = adapter.listener;
		// Throws if entry is null, before the listener is called.
		Checks.checkNotNullParameter(entry, "$entry");
		listener.onEntryClicked(entry);
	}
}
