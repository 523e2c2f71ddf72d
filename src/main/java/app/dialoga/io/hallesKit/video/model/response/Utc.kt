/*
 * UTC offset held as hour and minute strings, kept from code shrinking by @Keep.
 */
package app.dialoga.io.hallesKit.video.model.response

import androidx.annotation.Keep

@Keep
data class Utc(
    val hours: String,
    val mins: String
)
