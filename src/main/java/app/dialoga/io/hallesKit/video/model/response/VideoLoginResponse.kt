/*
 * Turns a loosely typed value list into a login result, or null when its size or types do not fit.
 */
package app.dialoga.io.hallesKit.video.model.response

class VideoLoginResponse(val linear: String?, val userId: String) {
    companion object {
        fun getVideoLoginResponse(data: List<Any?>) : VideoLoginResponse? {
            // Nulls are dropped first, so [null, "42"] counts as one value and gives userId "42"
            // with linear null.
            val validData = data.filterNotNull()
            return when (validData.size) {
                1 -> {
                    val userId = validData.first() as? String
                    VideoLoginResponse(null, userId ?: return null)
                }
                2 -> {
                    val linear = validData.first() as? String
                    val userId = validData[1] as? String
                    // A non-String in either slot makes the whole result null.
                    VideoLoginResponse(linear ?: return null, userId ?: return null)
                }
                else -> null
            }
        }
    }

    override fun toString(): String {
        return "[VideoLoginResponse]: {linear=$linear userId=$userId}"
    }
}
