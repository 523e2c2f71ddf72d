/*
 * Cuts a time range out of a remote audio file. It downloads the file into the app's internal
 * files directory, runs FFmpeg to copy the requested span into a new file beside it, and returns
 * that file. The range is read as milliseconds and turned into FFmpeg time strings by formatTime,
 * and a failed FFmpeg run is raised as an exception.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.editor

import android.content.Context
import android.net.Uri
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import java.io.File
import kotlin.ranges.ClosedFloatingPointRange
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.OKHTTP3FileDownloader

class AudioCropper(
    private val context: Context,
    private val fileDownloader: OKHTTP3FileDownloader,
) {
    private companion object {
        /**
         * Splits milliseconds into HH:MM:SS.mmm; for example, 3723456 gives 1 h, 2 min, 3 s and
         * 456 ms, which is 01:02:03.456.
         */
        fun formatTime(ms: Int): String {
            val hours = ms / (1000 * 60 * 60)
            val minutes = (ms % (1000 * 60 * 60)) / (1000 * 60)
            val seconds = (ms % (1000 * 60)) / 1000
            val milliseconds = ms % 1000
            return String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, milliseconds)
        }

    }

    suspend fun cropAudioFrom(inputFileUrl: String, range: ClosedFloatingPointRange<Float>): File {
        val downloadUrl = Uri.parse(inputFileUrl)
        val internalStorage = context.filesDir
        // Both files are named after the URL's last path segment, which must exist or this line
        // throws.
        val inputFile = File(internalStorage, downloadUrl.lastPathSegment!!)
        val outputFile = File(internalStorage, "clipped-${downloadUrl.lastPathSegment!!}")
        if (outputFile.exists()) {
            // Removed first because FFmpeg is not given -y and would not overwrite an existing
            // output file.
            outputFile.delete()
        }
        fileDownloader.download(inputFile, inputFileUrl)

        // Float bounds are truncated to whole milliseconds; for example, 1500.9f becomes
        // 00:00:01.500.
        val start = formatTime(range.start.toInt())
        val end = formatTime(range.endInclusive.toInt())

        // Passed as separate arguments so file names with spaces or options stay one argument.
        val command = arrayOf(
            "-i", inputFile.path,
            "-ss", start,
            "-to", end,
            "-c", "copy",
            outputFile.path
        )
        // Runs synchronously and returns the finished session; -c copy copies the streams without
        // re-encoding them.
        val session = FFmpegKit.executeWithArguments(command)
        if (!ReturnCode.isSuccess(session.returnCode)) {
            throw Exception("Clipping exception")
        }
        return outputFile
    }
}
