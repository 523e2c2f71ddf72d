package trident.com.dialoga.apps.trident.ui.main.dial.view

/**
 * Keeps the last entered number outside the view model. It is empty until first set.
 */
class DialPhoneViewModelState(
    var lastPhoneNumber: String = "",
)
