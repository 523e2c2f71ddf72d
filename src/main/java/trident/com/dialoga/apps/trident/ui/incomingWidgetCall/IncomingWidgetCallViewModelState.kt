package trident.com.dialoga.apps.trident.ui.incomingWidgetCall

/**
 * Initial state shows a default widget with both buttons enabled; product stays null until set.
 */
data class IncomingWidgetCallViewModelState(
	val widget: ParcelableWidget = ParcelableWidget(),
	val product: String? = null,
	val isAcceptEnabled: Boolean = true,
	val isCancelEnabled: Boolean = true
) {
	/** Both buttons off once the user has answered. */
	fun copyResetFlags() = copy(isAcceptEnabled = false, isCancelEnabled = false)
}
