package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.file

import android.content.Context
import com.google.firebase.remoteconfig.a_2
import java.io.File

class AudioMessageFileFactory(
    private val context: Context
) {

    fun createRecordingFile(): File = File(
        context.cacheDir,
        "audio_message_recording_${a_2.f()}.aac"
    )

}
