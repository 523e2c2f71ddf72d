/*
 * One dial-in phone entry of a room, with the country given by code and name.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.annotations.SerializedName

data class SipPhone(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("country_name")
    val countryName: String,
    val phone: String,
)
