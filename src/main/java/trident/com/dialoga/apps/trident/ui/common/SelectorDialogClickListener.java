package trident.com.dialoga.apps.trident.ui.common;

import android.view.View;

/**
 * Click listener for {@link SelectorDialog}: kind 0 confirms the selection,
 * any other kind dismisses the dialog.
 */
public final class SelectorDialogClickListener implements View.OnClickListener {
	public final int kind;
	public final SelectorDialog dialog;

	public SelectorDialogClickListener(SelectorDialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0:
				// Only kind 0 reaches here. This branch makes no call to dismiss itself.
				dialog.confirmSelection();
				return;
			default:
				dialog.dismiss();
				return;
		}
	}
}
