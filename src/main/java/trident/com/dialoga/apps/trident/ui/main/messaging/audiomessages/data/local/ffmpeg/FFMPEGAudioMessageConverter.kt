/*
 * Converts an audio message file to MP3 with a synchronous FFmpegKit run and writes the result to
 * the app's files directory under the input's base name. FFmpeg picks the output format from the
 * .mp3 extension, so the command names only the input and the output path.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.ffmpeg

import android.content.Context
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import java.io.File
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessageConverter

class FFMPEGAudioMessageConverter(
    private val context: Context
) : AudioMessageConverter {
    override fun convert(audioMessageFile: File): Result<File> {
        val outputFileDestiny = File(
            context.filesDir,
            "${audioMessageFile.nameWithoutExtension}.mp3"
        )
        // Removes earlier output with the same base name, e.g. an existing msg.mp3 when msg.aac is
        // converted again.
        if (outputFileDestiny.exists()) {
            outputFileDestiny.delete()
        }
        val session = FFmpegKit.execute(
            arrayOf(
                "-i",
                audioMessageFile.path,
                outputFileDestiny.path
            ).joinToString(" ")
        )
        // Any return code other than success, including cancellation, becomes one generic failure.
        return if (ReturnCode.isSuccess(session.returnCode)) {
            Result.success(outputFileDestiny)
        } else {
            Result.failure(Exception("Conversion exception"))
        }
    }

}
