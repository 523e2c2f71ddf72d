/*
 * Defines a show/hide flag for transcriptions that can be read at once or observed as a stream.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources

import kotlinx.coroutines.flow.Flow

interface ShowTranscriptionsDataSource {

    fun setShowing(showing: Boolean)
    fun isShowing(): Boolean
    fun observeShowing(): Flow<Boolean>
}
