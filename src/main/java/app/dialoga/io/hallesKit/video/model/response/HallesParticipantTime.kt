/*
 * Holds a participant's time and date as plain strings, which stay empty when absent.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.annotations.SerializedName

class HallesParticipantTime {

    @SerializedName("time") val time: String = ""
    @SerializedName("date") val date: String = ""

}
