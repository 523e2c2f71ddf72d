/*
 * Holds a participant's UTC offset as separate hour and minute counts, which are zero when absent.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.annotations.SerializedName

class HallesParticipantUtc {

    @SerializedName("hours") val hours: Long = 0
    @SerializedName("mins") val minutes: Long = 0

}
