/*
 * Gives the time and date strings stored under "time" in a WebRTC-up response.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.annotations.SerializedName

class WebRTCUpResponseTimeData {
    @SerializedName("time")
    val time: String = ""

    @SerializedName("date")
    val date: String = ""
}
