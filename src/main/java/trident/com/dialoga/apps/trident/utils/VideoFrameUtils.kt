/*
 * Reads one frame from a video path as a Bitmap through MediaMetadataRetriever, releasing the
 * retriever in every case and rethrowing any failure as a plain Exception with the cause's message
 * appended.
 */
package trident.com.dialoga.apps.trident.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.util.HashMap

class VideoFrameUtils {
    companion object {
        @Throws(Exception::class)
        fun retrieveVideoFrame(videoPath: String?): Bitmap? {
            var mmr: MediaMetadataRetriever? = null
            var bitmap: Bitmap? = null
            try {
                mmr = MediaMetadataRetriever()
                mmr.setDataSource(videoPath, HashMap())
                // With no time argument the retriever picks the frame itself, and the result can
                // be null.
                bitmap = mmr.frameAtTime
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.message)
            } finally {
                mmr?.release()
            }
            return bitmap
        }
    }
}
