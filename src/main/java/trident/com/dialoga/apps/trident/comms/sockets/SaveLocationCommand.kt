/*
 * Sends the user's location to the server as a "/saveLocation" IM message. execute stops if there
 * is no stored user. Otherwise it launches a coroutine that sends a null location when the
 * location preference is off or fine-location permission is missing. If neither applies, it asks
 * the location service for the current position, and a null position is also sent when no position
 * can be found. sendLocation packs the user ids, time zone and position into the message and emits
 * it only if the socket is connected.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import io.dialoga.location.GoogleLocationService
import io.dialoga.location.LocationNotFoundException
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.ImUserMessage
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

class SaveLocationCommand(
    private val tridentScope: TridentScope,
    private val context: Context,
    private val socketMezuPresenceController: SocketMezuPresenceController,
    private val userDataSource: UserDataSource,
    private val socketEventMessageCreator: SocketEventMessageCreator,
    private val preferenceUtils: PreferenceUtils,
) {
    /**
     * Built once for each command instance and reused on every execute.
     */
    private val locationService = GoogleLocationService(context)

    private fun sendLocation(user: User, location: Location?) {
        // The default zone is read on every send, so a change to the device's zone shows up in the
        // next message. For example, a zone with a one-hour current offset gives 3,600,000 / 60000
        // = 60.
        val timeZone: TimeZone = TimeZone.getDefault()
        val message = ImUserMessage().apply {
            content = "/saveLocation"
            type = 200
            userId = user.userId
            deviceId = user.duid
            // UTC offset in minutes
            offset = timeZone.getOffset(Date().time) / 60000
            timeZoneId = timeZone.id
            markReady()
            this.location = location
            timestamp = Date().time
        }
        // If the creator returns null, nothing is emitted.
        socketEventMessageCreator.createImUserMessage(message)?.let {
            socketMezuPresenceController.emitIfConnected(it, "imMessage")
        }
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun execute() {
        // Without a stored user, no message is sent at all, not even one with a null location.
        val user = userDataSource.getUser() ?: return
        tridentScope.launch {
            if (!preferenceUtils.isLocationEnabled) {
                sendLocation(user, null)
                return@launch
            }
            // Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone is treated
            // as no permission.
            if (hasLocationPermission().not()) {
                sendLocation(user, null)
                return@launch
            }
            // Only LocationNotFoundException becomes null here; any other exception escapes the
            // coroutine before a message is sent.
            val location = try {
                locationService.getCurrentLocation()
            } catch (ex: LocationNotFoundException) {
                null
            }
            sendLocation(user, location)
        }
    }

    private companion object
}
