/*
 * Persists the user's acceptance of the privacy policy by delegating to the injected
 * PreferenceUtils; it keeps no state of its own.
 */
package trident.com.dialoga.apps.trident.ui.login.privacy

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(
    private val preferences: PreferenceUtils
) : ViewModel() {

    fun acceptPolicy() {
        preferences.setPrivacyPolicyAccepted()
    }
}
