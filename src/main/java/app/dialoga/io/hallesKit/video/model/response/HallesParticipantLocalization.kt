/*
 * Participant location as sent in JSON: a UTC offset plus country and city, which stay empty when
 * their keys are absent.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.annotations.SerializedName

class HallesParticipantLocalization {

    @SerializedName("utc") val utcData: HallesParticipantUtc? = null
    @SerializedName("country") val country: String = ""
    @SerializedName("city") val city: String = ""

}
