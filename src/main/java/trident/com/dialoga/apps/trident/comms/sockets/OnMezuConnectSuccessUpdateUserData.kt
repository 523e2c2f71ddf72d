/*
 * Runs when the socket connects and asks the profile use case to refresh the user's profile data.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import trident.com.dialoga.apps.trident.domain.auth.UpdateUserProfileDataUseCase
import trident.com.dialoga.apps.trident.pojos.ConnectSuccessResponse

class OnMezuConnectSuccessUpdateUserData(
    private val updateUserProfileDataUseCase: UpdateUserProfileDataUseCase,
) : OnMezuConnectSuccessDelegate {
    override fun onMezuConnectSuccess(connectSuccessResponse: ConnectSuccessResponse) {
        updateUserProfileDataUseCase.refreshUserProfile()
    }
}
