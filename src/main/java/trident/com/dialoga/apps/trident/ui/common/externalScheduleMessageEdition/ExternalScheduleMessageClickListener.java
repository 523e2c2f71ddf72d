/*
 * Handles clicks for ExternalScheduleMessageFragment, with clickAction choosing between opening a
 * date picker and asking the fragment's view model to schedule the message.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition;

import android.view.View;

import app.callbacks2.CallbackForwarder;
import trident.com.dialoga.apps.trident.ui.common.pickers.DatePickerFragment;

public final class ExternalScheduleMessageClickListener implements View.OnClickListener {
	public final int clickAction;
	public final ExternalScheduleMessageFragment fragment;

	public ExternalScheduleMessageClickListener(ExternalScheduleMessageFragment fragment, int clickAction) {
		this.clickAction = clickAction;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (clickAction) {
			// Action 0 shows a new DatePickerFragment through the child fragment manager under the
			// tag datePicker, with its date listener routed back to this fragment; any other value
			// schedules.
			case 0:
				DatePickerFragment datePickerFragment = new DatePickerFragment();
				datePickerFragment.setDateListener(new CallbackForwarder(fragment, 6));
				datePickerFragment.show(fragment.getChildFragmentManager(), "datePicker");
				break;
			default:
				fragment.getViewModel().scheduleMessage();
				break;
		}
	}
}
