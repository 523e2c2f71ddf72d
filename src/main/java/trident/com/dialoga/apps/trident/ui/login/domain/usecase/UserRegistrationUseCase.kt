/*
 * Finishes a login by storing the user built from an AuthApiLoginResponse and then reconnecting
 * the socket layer. registerUser first fetches the push token. It then saves a User that merges
 * fields from the response with the device identifier, that token and the given username, which
 * becomes the stored email. Next it stops the messi monitor, logs in over the socket, and stores
 * the transcription and disclaimer settings. Last, it enables presence and starts both monitors.
 * All steps run in sequence in one suspend call, and nothing catches errors, so a failing step
 * skips every later one.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessiSocketMonitor
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor
import trident.com.dialoga.apps.trident.domain.LoginListener
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.login.domain.api.SocketLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.LocalDisclaimerDataSource
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.PushTokenDataSource
import trident.com.dialoga.apps.trident.utils.DeviceUtils

class UserRegistrationUseCase @Inject constructor(
        private val deviceUtils: DeviceUtils,
        private val userDataSource: UserDataSource,
        private val pushTokenDataSource: PushTokenDataSource,
        private val socketLoginApi: SocketLoginAPI,
        private val mezuPresenceManager: MezuPresenceManager ,
        private val loginListener: LoginListener,
        private val mezuSocketMonitor: MezuSocketMonitor,
        private val messiSocketMonitor: MessiSocketMonitor,
        private val localDisclaimerDataSource: LocalDisclaimerDataSource,
        private val showTranscriptionsDataSource: ShowTranscriptionsDataSource
){
    suspend fun registerUser(username: String, response: AuthApiLoginResponse){

        // The token is read first because the saved user stores it as gcmId.
        val pushToken = pushTokenDataSource.getPushToken()

        // The payment flags are always saved as false, and servicesOnDemand is always saved as
        // null, whatever the response holds.
        userDataSource.save(
                User(
                    userId = response.userId,
                    email = username,
                    duid = deviceUtils.getDuid(),
                    gcmId = pushToken.token,
                    countryCode = response.getCountryCode(),
                    anis = response.anis,
                    services = response.services,
                    token = response.authToken,
                    isIncomingPaymentAvailable = false,
                    isOutgoingPaymentAvailable = false,
                    isSpellCheckerActive = response.spellChecker,
                    servicesOnDemand = null,
                    companyId = response.companyId))
        // The messi monitor is stopped before the socket login and started again only at the very
        // end, after all settings are stored.
        messiSocketMonitor.stop()
        // This runs only after the new user has been saved.
        socketLoginApi.loginWithSocket()
        showTranscriptionsDataSource.setShowing(response.showTranscriptions)
        val disclaimer = response.disclaimer
        // A null disclaimer clears any stored one, so a disclaimer from an earlier login does not
        // stay behind.
        if(disclaimer != null) {
            localDisclaimerDataSource.saveDisclaimer(disclaimer)
        }else{
            localDisclaimerDataSource.clearDisclaimer()
        }
        mezuPresenceManager.setPresenceEnabled(true)
        // The monitors start last, after presence is enabled; if any earlier step throws, neither
        // monitor is started and the messi monitor stays stopped.
        mezuSocketMonitor.start()
        messiSocketMonitor.start()
    }
}
