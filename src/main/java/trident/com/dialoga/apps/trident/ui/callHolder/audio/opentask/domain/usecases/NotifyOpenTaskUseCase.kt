/*
 * Builds and sends an OpenTask notification for the given uid when a current user exists and the
 * assist feature reports available. Language and company values come from local data sources.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.api.OpenTaskAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.api.OpenTaskRequest
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource

class NotifyOpenTaskUseCase @Inject constructor(
    private val openTaskAPI: OpenTaskAPI,
    private val userDataSource: UserDataSource,
    private val imLanguageProfileDataSource: ImLanguageProfileDataSource,
    private val thotAssistAvailableDataSource: ThotAssistAvailableDataSource
) {

    suspend operator fun invoke(uid: String) {
        // With no user the call returns silently, before any other data source is read.
        val user = userDataSource.getUser() ?: return
        // Language is uppercased, so "es" becomes "ES"; a null login language falls back to "EN".
        val language = imLanguageProfileDataSource.loginLanguage?.uppercase() ?: "EN"
        // Comparing with true means that both false and null skip sending.
        if(thotAssistAvailableDataSource.getAvailable() == true) {
            // The id comes from the clock, so a clock of 123 gives "OPENTASK-123". Two calls in
            // the same millisecond get the same id.
            val requestId = "OPENTASK-${System.currentTimeMillis()}"
            // A null companyId is sent as an empty string.
            val request = OpenTaskRequest(
                user.userId,
                user.duid,
                user.companyId ?: "",
                uid,
                requestId,
                language
            )
            openTaskAPI.send(request)
        }
    }

}
