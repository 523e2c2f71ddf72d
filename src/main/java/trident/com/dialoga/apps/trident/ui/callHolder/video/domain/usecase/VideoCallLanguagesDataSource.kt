/*
 * Contract for two streams of video call languages, the selected ones and the available ones, each
 * emitted as a whole list.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage

/**
 * Video-specific language data source.
 */
interface VideoCallLanguagesDataSource {
    fun observeSelectedLanguages(): Flow<List<CallLanguage>>
    fun observeAvailableLanguages(): Flow<List<CallLanguage>>
}
