/*
 * Callback whose id picks the action: 0 returns WidgetNotesDialog.createViewModel(dialog), and any
 * other id dismisses the shown dialog and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetNotesDialogAction implements Function0 {
	public final int id;
	public final WidgetNotesDialog dialog;

	public WidgetNotesDialogAction(WidgetNotesDialog dialog, int id) {
		this.id = id;
		this.dialog = dialog;
	}

	@Override
	public final Object invoke() {
		Object result;
		switch(this.id) {
		case 0:
			result = WidgetNotesDialog.createViewModel(this.dialog);
			break;
		default:
			Dialog shownDialog = this.dialog.getDialog();
			// getDialog() can be null when no dialog window exists, so dismissal is skipped.
			if (shownDialog != null) {
				shownDialog.dismiss();
			}

			result = Unit.INSTANCE;
		}

		return result;
	}
}
