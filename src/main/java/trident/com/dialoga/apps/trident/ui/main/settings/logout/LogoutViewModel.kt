/*
 * Keeps a loading flag that starts as false and sets it to true on logout before asking the
 * injected command to log out.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.logout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.LogoutCommand

@HiltViewModel
class LogoutViewModel @Inject constructor(
    private val logoutCommand: LogoutCommand
) : ViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun logout() {
        // This uses setValue, so logout must be called on the main thread.
        loading.value = true
        logoutCommand.requestLogout()
    }
}
