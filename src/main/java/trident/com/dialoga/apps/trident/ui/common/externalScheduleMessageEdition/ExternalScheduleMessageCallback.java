/*
 * Adapts one of six static handlers on ExternalScheduleMessageFragment to the Kotlin Function1
 * interface, choosing the handler by callbackId on each invoke and casting the single argument to
 * the type that handler takes.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.utils.Event;

public final class ExternalScheduleMessageCallback implements Function1 {
	public final int callbackId;
	public final ExternalScheduleMessageFragment fragment;

	public ExternalScheduleMessageCallback(ExternalScheduleMessageFragment fragment, int callbackId) {
		this.callbackId = callbackId;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object o) {
		// Ids 0 to 4 select fixed handlers, and every other value, negative ones included, goes to
		// the Event handler; an argument of the wrong type throws ClassCastException at the cast.
		switch (callbackId) {
			case 0:
				return ExternalScheduleMessageFragment.onOriginalTextChanged(fragment, (String) o);
			case 1:
				return ExternalScheduleMessageFragment.onTransformedTextChanged(fragment, (String) o);
			case 2:
				return ExternalScheduleMessageFragment.onStateChanged(fragment, (Boolean) o);
			case 3:
				return ExternalScheduleMessageFragment.onDateSelected(fragment, (String) o);
			case 4:
				return ExternalScheduleMessageFragment.onMessageTypeChanged(fragment, (String) o);
			default:
				return ExternalScheduleMessageFragment.onEventReceived(fragment, (Event) o);
		}
	}
}
