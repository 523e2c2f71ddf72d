/*
 * Exposes one action that passes a privacy policy URL string, unchanged, to the injected UI
 * mediator to open, so callers never reach the mediator directly.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.about

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalActions.UIMediatorImpl

@HiltViewModel
class AboutViewModelFragment @Inject constructor(
    private val uiMediator: UIMediatorImpl
) : ViewModel(){
    /**
     * Opens the given privacy policy link through the `uiMediator`.
     */
    fun openPrivacyPolicy(privacyPolicyLink: String) {
        uiMediator.openUrl(privacyPolicyLink)
    }
}
