/*
 * Decides whether the email option counts as active by combining the stored email flag with the
 * transcription source's showing state.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.EmailFlagDataSource

class GetEmailFlagUseCase @Inject constructor(
    private val emailFlagDataSource: EmailFlagDataSource,
    private val showTranscriptionsDataSource: ShowTranscriptionsDataSource
) {
    /**
     * Both must be true, so a stored true with isShowing() false yields false. Because &&
     * short-circuits, isShowing() is not called when the stored flag is false.
     */
    fun isEmailFlagActive(): Boolean {
        return emailFlagDataSource.getEmailFlag() && showTranscriptionsDataSource.isShowing()
    }
}
