/*
 * Weather held as temperature and icon strings, kept from code shrinking by @Keep.
 */
package app.dialoga.io.hallesKit.video.model.response

import androidx.annotation.Keep

@Keep
data class Weather(
    val temperature: String,
    val icon: String
)
