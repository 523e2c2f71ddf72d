/*
 * Refreshes the stored profile of the logged-in user from the auth API and spreads the reply
 * across many local data sources and use cases. refreshUserProfile reads the stored user and
 * launches a background coroutine in the injected TridentScope that fetches the profile with that
 * user's id and token. A non-null reply goes to processResponse, which updates the user record,
 * the language settings, the Thot commands and personalizations, and the feature flags. The caller
 * gets nothing back; errors are only logged.
 */
package trident.com.dialoga.apps.trident.domain.auth

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.authapi.AuthApi
import trident.com.dialoga.apps.trident.authapi.AuthApiUserResponse
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandAvailabilityDataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases.SaveEmailFlagUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases.SaveRobotEnabledFlagUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessagesAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.datasources.DirectChatTranslationAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.SaveThotPersonalizationsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource.ThotLanguageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase.SetupThotCommandsUseCase
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAvailableDataSource

/**
 * Holds no mutable state of its own; each refresh reads everything it needs from the injected
 * sources at call time.
 */
class UpdateUserProfileDataUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val authApi: AuthApi,
    private val imLanguageProfileDataSource: ImLanguageProfileDataSource,
    private val thotAvailableDataSource: ThotAvailableDataSource,
    private val thotAssistAvailableDataSource: ThotAssistAvailableDataSource,
    private val tridentScope: TridentScope,
    private val audioMessagesAvailableDataSource: AudioMessagesAvailableDataSource,
    private val setupThotCommandsUseCase: SetupThotCommandsUseCase,
    private val saveThotPersonalizationsUseCase: SaveThotPersonalizationsUseCase,
    private val saveEmailFlagUseCase: SaveEmailFlagUseCase,
    private val saveRobotEnabledFlagUseCase: SaveRobotEnabledFlagUseCase,
    private val magicWandAvailabilityDataSource: MagicWandAvailabilityDataSource,
    private val showTranscriptionsDataSource: ShowTranscriptionsDataSource,
    private val thotLanguageDataSource: ThotLanguageDataSource,
    private val directChatTranslationAvailableDataSource: DirectChatTranslationAvailableDataSource,
    private val loggerApi: LoggerApi
) {

    // region Private Constants
    companion object {
        /**
         * Tag passed with every error logged by refreshUserProfile.
         */
        private val TAG = UpdateUserProfileDataUseCase::class.java.simpleName
    }
    // endregion

    // region Private Methods
    private suspend fun processResponse(authApiUserResponse: AuthApiUserResponse) {
        // Nothing is updated when there is no logged-in user
        val user = userDataSource.getUser() ?: return

        // The user is re-read here instead of reusing the one captured in refreshUserProfile, so
        // the fields below are applied to whatever record is stored when the reply arrives.
        user.anis = authApiUserResponse.anis
        user.services = authApiUserResponse.services
        user.isIncomingPaymentAvailable = authApiUserResponse.isPayment
        user.isOutgoingPaymentAvailable = authApiUserResponse.isPaymentOutgoings
        user.isSpellCheckerActive = authApiUserResponse.isSpellChecker
        user.servicesOnDemand = authApiUserResponse.servicesOnDemand
        // Saved once, after all six fields are copied, so the stored user is not rewritten field
        // by field.
        userDataSource.save(user)

        // A null language in the reply skips the setter, so the previously stored language stays
        // in place.
        authApiUserResponse.languageProfileIncoming?.let {
            imLanguageProfileDataSource.setIncomingLanguage(it)
        }

        authApiUserResponse.languageProfileOutgoing?.let {
            imLanguageProfileDataSource.setOutgoingLanguage(it)
        }

        // The login language is written to two stores: the instant-messaging profile and the Thot
        // language source.
        authApiUserResponse.languageProfileLoginLanguage?.let {
            imLanguageProfileDataSource.setLoginLanguage(it)
            thotLanguageDataSource.setLanguage(it)
        }

        // Unlike the languages above, these values are passed on without a null check, so each
        // refresh overwrites the stored flags and audio-message settings.
        thotAvailableDataSource.setAvailable(authApiUserResponse.enableThot)
        thotAssistAvailableDataSource.setAvailable(authApiUserResponse.thotAssistEnabled)
        audioMessagesAvailableDataSource.setPermissionAvailable(authApiUserResponse.audioMessagePermission)
        audioMessagesAvailableDataSource.setMaxDuration(authApiUserResponse.audioMessageFormatMaxDuration)
        audioMessagesAvailableDataSource.setFormatAudio(authApiUserResponse.audioMessageFormatAudio)
        audioMessagesAvailableDataSource.setFormatTranscription(authApiUserResponse.audioMessageFormatTranscriptions)
        directChatTranslationAvailableDataSource.setTranslationAvailable(authApiUserResponse.directChatTranslation)
        // The same thotConfigurations list feeds both the command setup and the personalizations
        // built below.
        setupThotCommandsUseCase.setupCommands(authApiUserResponse.thotConfigurations)
        // Each description is paired with its list position, for example ["a", "b"] becomes (0,
        // "a", "THOTBrain_0") and (1, "b", "THOTBrain_1"); an empty list saves an empty list.
        val personalizations = arrayListOf<ThotPersonalization>()
        authApiUserResponse.thotConfigurations.forEachIndexed { index, description ->
            personalizations.add(ThotPersonalization(index, description, "THOTBrain_$index"))
        }
        saveThotPersonalizationsUseCase.savePersonalizations(personalizations)
        saveEmailFlagUseCase.saveEmailFlag(authApiUserResponse.sendCallsByEmail)
        saveRobotEnabledFlagUseCase.saveRobotEnabledFlag(authApiUserResponse.robotEnabled)
        magicWandAvailabilityDataSource.setAvailable(authApiUserResponse.magicWandEnabled)
        showTranscriptionsDataSource.setShowing(authApiUserResponse.showTranscriptions)
    }
    // endregion

    // region Public Methods
    fun refreshUserProfile() {
        // Read on the calling thread; with no stored user nothing is launched and the call does
        // nothing.
        val user = userDataSource.getUser()

        // The coroutine runs on Dispatchers.IO in the shared scope, so this method returns before
        // the network call finishes.
        user?.let { resource ->
            tridentScope.launch(Dispatchers.IO) {
                try {
                    // A null reply is ignored and leaves every stored value untouched.
                    val authApiUserResponse = authApi.getUser(
                        resource.userId,
                        resource.token
                    )

                    authApiUserResponse?.let {
                        processResponse(it)
                    }
                } catch (exception: Exception) {
                    // Any exception from the fetch or from processResponse ends up here, and
                    // settings already written before the failure are kept.
                    loggerApi.logError(exception, TAG, exception.toString())
                }
            }
        }
    }
    // endregion
    
}
