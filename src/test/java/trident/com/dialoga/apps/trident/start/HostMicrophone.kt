package trident.com.dialoga.apps.trident.start

import android.media.MediaRecorder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * The device's microphone, for the start command. Robolectric's recorder keeps its settings but writes nothing;
 * here a started recording writes what the microphone heard, a second of a 440 Hz tone, to the recorder's output
 * file in the container and codec the app asks for (encoded by the machine's ffmpeg).
 */
@Implements(MediaRecorder::class)
class HostMicrophone : ShadowMediaRecorder() {
    @Implementation
    override fun start() {
        super.start()
        val container = mapOf(MediaRecorder.OutputFormat.AAC_ADTS to "adts", MediaRecorder.OutputFormat.MPEG_4 to "mp4")[outputFormat]
        val codec = mapOf(MediaRecorder.AudioEncoder.AAC to "aac")[audioEncoder]
        require(container != null && codec != null) { "The host's microphone writes no format $outputFormat / encoder $audioEncoder" }
        ProcessBuilder("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=1",
            "-c:a", codec, "-f", container, outputPath).inheritIO().start().waitFor()
    }
}
