/*
 * Logs the current user out of the voice side: it registers a one-shot logout listener, asks the
 * mezu client to log out, stops both socket monitors and reconnects the messi socket for the user.
 * It then suspends until the listener fires or the timeout cancels the wait, and both paths clear
 * the listener and disconnect mezu.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.logout

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessiSocketMonitor
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.SocketEventHandlerVoice
import trident.com.dialoga.apps.trident.mezu.MezuClient
import trident.com.dialoga.apps.trident.notifiers.LogoutNotifier

class LogoutVoiceDecorator(
    private val messiClient: MessiClient,
    private val userDataSource: UserDataSource,
    private val socketEventHandlerVoice: SocketEventHandlerVoice,
    private val mezuClient: MezuClient,
    private val mezuSocketMonitor: MezuSocketMonitor,
    private val messiSocketMonitor: MessiSocketMonitor
) : LogoutExecutor {

    override suspend fun logout() {
        // Without a stored user nothing is torn down and logout returns at once.
        val user = userDataSource.getUser() ?: return
        // Waits at most 3 seconds for the logout to be notified by the voice socket handler.
        withTimeoutOrNull(3000L) {
            suspendCancellableCoroutine<Boolean> { cont ->
                cont.invokeOnCancellation {
                    // Runs on timeout, so the listener and the mezu connection are released even
                    // when no notification arrives.
                    socketEventHandlerVoice.setLogoutNotifier(null)
                    mezuClient.disconnect()
                }

                // The listener is registered before the logout calls below, so a notification
                // arriving during them is not missed.
                socketEventHandlerVoice.setLogoutNotifier(object : LogoutNotifier {
                    override fun onLogout() {
                        socketEventHandlerVoice.setLogoutNotifier(null)
                        mezuClient.disconnect()
                        cont.resume(true)
                    }
                })

                mezuClient.logout()
                messiSocketMonitor.stop()
                mezuSocketMonitor.stop()

                messiClient.connectSocketForUser(user)
            }
        }
    }

}
