/*
 * Pairs a height and a width as a value compared by content.
 */
package app.dialoga.io.hallesKit.video.model.response

data class Resolution(
    val height: Int,
    val width: Int,
)
