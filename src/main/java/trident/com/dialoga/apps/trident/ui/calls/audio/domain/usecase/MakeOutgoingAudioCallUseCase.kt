/*
 * Starts an outgoing audio call through MessiClient, but only after checking the record-audio
 * permission. When that permission is already held, the call is placed at once. Otherwise a
 * PermissionRequest is handed to PermissionRequester, carrying a lambda that places the same call
 * with the same arguments.
 */
package trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase

import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallRequiredPermissions
import trident.com.dialoga.apps.trident.utils.PermissionRequest
import trident.com.dialoga.apps.trident.utils.PermissionRequester
import javax.inject.Inject

class MakeOutgoingAudioCallUseCase @Inject constructor(
    private val messiClient: MessiClient,
    private val callRequiredPermissions: CallRequiredPermissions,
    private val permissionRequester: PermissionRequester,
) {
    operator fun invoke(formattedPhoneNumber: String, ani: String) {
        if (!permissionRequester.hasRecordAudioPermission()) {
            // The request lists everything getMissingPermissions reports, not just record audio.
            // Placing the call is left to the lambda passed in the request.
            permissionRequester.request(
                PermissionRequest(
                    required = callRequiredPermissions.getMissingPermissions().toList(),
                    optional = emptyList(),
                    videoCall = { placeCall(formattedPhoneNumber, ani) },
                ),
            )
            // Returning here keeps the call from being placed before the permission request has
            // been handled.
            return
        }
        placeCall(formattedPhoneNumber, ani)
    }

    private fun placeCall(formattedPhoneNumber: String, ani: String) {
        messiClient.startCall(formattedPhoneNumber, ani)
    }
}
