/*
 * Captures a position and item when created and, on every check change, passes them with the new
 * state to the dialog's updateSelection, so each row needs its own listener.
 */
package trident.com.dialoga.apps.trident.ui.common;

import android.widget.CompoundButton;

/**
 * Forwards check changes of an item to its {@link SelectorDialog}.
 */
public final class SelectorDialogCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final SelectorDialog dialog;
	public final int position;
	public final Object item;

	public SelectorDialogCheckedListener(SelectorDialog dialog, int position, Object item) {
		this.dialog = dialog;
		this.position = position;
		this.item = item;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		dialog.updateSelection(position, item, isChecked);
	}
}
