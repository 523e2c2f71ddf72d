/*
 * Callback that runs a view model step picked by id, then calls onDismiss: id 0 saves the note,
 * and any other id clears it.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
	public final int id;
	public final WidgetNotesDialogViewModel viewModel;
	public final Function0 onDismiss;

	public ViewModelAction(WidgetNotesDialogViewModel viewModel, Function0 onDismiss, int id) {
		this.id = id;
		this.viewModel = viewModel;
		this.onDismiss = onDismiss;
	}

	@Override
	public final Object invoke() {
		int actionId = this.id;
		WidgetNotesDialogViewModel model = this.viewModel;
		Function0 callback = this.onDismiss;
		switch(actionId) {
		case 0:
			model.saveNote();
			callback.invoke();
			break;
		default:
			model.clearNote();
			callback.invoke();
		}

		// Function0 must return an object; Unit marks that there is no result.
		return Unit.INSTANCE;
	}
}
