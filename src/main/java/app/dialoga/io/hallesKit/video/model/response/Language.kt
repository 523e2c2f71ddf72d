package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("code")
    val code: String
)
