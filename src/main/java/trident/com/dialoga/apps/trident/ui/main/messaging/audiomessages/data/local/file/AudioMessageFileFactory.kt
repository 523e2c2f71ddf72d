/*
 * Builds the path of a new .aac recording file in the cache directory, stamped with current
 * milliseconds; the file itself is not created.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.file

import android.content.Context
import java.io.File

class AudioMessageFileFactory(
    private val context: Context
) {

    fun createRecordingFile(): File = File(
        context.cacheDir,
        "audio_message_recording_${System.currentTimeMillis()}.aac"
    )

}
