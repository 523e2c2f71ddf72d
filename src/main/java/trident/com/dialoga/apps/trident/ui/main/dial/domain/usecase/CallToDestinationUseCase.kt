/*
 * Validates a dial request and starts an outgoing audio call. Each rejection is reported to
 * NavigationCoordinator as a string resource instead of being thrown. The checks run in order:
 * destination length, a non-empty caller number (ani), a destination that is not the user's own
 * number, and then the canSendMessage permission. When the call is allowed, the destination is
 * prefixed by AddPrefixToNumberIfNeededUseCase and normalized by phoneUtils2. Its length is then
 * checked again before MakeOutgoingAudioCallUseCase receives the normalized destination and the
 * caller number.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase

import android.text.TextUtils
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.mezu.CanUser
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils2
import trident.com.dialoga.apps.trident.utils.isEleven890Number

class CallToDestinationUseCase @Inject constructor(
    private val makeOutgoingAudioCallUseCase: MakeOutgoingAudioCallUseCase,
    private val phoneUtils: PhoneUtils,
    private val phoneUtils2: PhoneUtils2,
    private val userDataSource: UserDataSource,
    private val loggerApi: LoggerApi,
    private val canUser: CanUser,
    private val navigationCoordinator: NavigationCoordinator,
    private val addPrefixToNumberIfNeededUseCase: AddPrefixToNumberIfNeededUseCase
) {
    companion object {
        private const val tag = "CallToDestinationUseCase"
    }

    fun callDestination(
        destination: String,
        ani: String
    ) {
        // The caller number starts as ani and changes only in the 890 case below.
        var number = ani
        if (!phoneUtils.isValidNumberLength(destination)) {
            navigationCoordinator.notifyIndexSelected(R.string.dial_string_to_short)
            return
        }

        if (TextUtils.isEmpty(number)) {
            navigationCoordinator.notifyIndexSelected(R.string.bad_number)
            return
        }

        if (phoneUtils.isUserNumber(destination)) {
            navigationCoordinator.notifyIndexSelected(R.string.error_self)
            return
        }

        if (canUser.canSendMessage) {
            loggerApi.logWarning(tag, "Dial")
            if (destination.isEleven890Number()) {
                // When isEleven890Number matches, the user's userId becomes the caller number. If
                // there is no user, ani is kept.
                number = userDataSource.getUser()?.userId ?: ani
            }

            val normalizedDestination = addPrefixToNumberIfNeededUseCase.addPrefixIfNeeded(destination)
                .let { phoneUtils2.normalizeNumber(it) }

            // Checked again because prefixing and normalization can change the string, so input
            // that passed the first length check may fail here.
            if (!phoneUtils.isValidNumberLength(normalizedDestination)) {
                navigationCoordinator.notifyIndexSelected(R.string.dial_string_to_short)
                return
            }

            makeOutgoingAudioCallUseCase(
                normalizedDestination,
                number
            )
        } else {
            navigationCoordinator.notifyIndexSelected(R.string.error_not_allowed)
        }
    }
}
