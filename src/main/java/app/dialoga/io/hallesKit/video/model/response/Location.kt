/*
 * Groups country, city and a UTC value, with equals, hashCode and copy generated by the data
 * class.
 */
package app.dialoga.io.hallesKit.video.model.response

data class Location(
    val country: String,
    val city: String,
    val utc: Utc
)
