package trident.com.dialoga.apps.trident.ui.login

import trident.com.dialoga.apps.trident.utils.Event

/**
 * Runs when the privacy policy is accepted: the login screen then asks for the overlay permission.
 */
class AcceptCallback(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.overlayPermissionRequest.value = Event(true)
    }
}
