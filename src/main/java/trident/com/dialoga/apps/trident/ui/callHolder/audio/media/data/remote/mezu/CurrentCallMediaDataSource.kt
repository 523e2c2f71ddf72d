/*
 * Declares how per-call media state is looked up and released, keyed by the call's UUID.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu

import java.util.UUID

interface CurrentCallMediaDataSource {

    fun getCurrentCallMedia(callUID: UUID): CurrentCallMedia
    fun releaseCurrentCallMedia(callUID: UUID)

}
