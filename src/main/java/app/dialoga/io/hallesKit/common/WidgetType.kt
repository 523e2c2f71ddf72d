package app.dialoga.io.hallesKit.common

/**
 * Enum of possible widget types.
 * @param type the type of the widget.
 */
enum class WidgetType(val type: String) {
    /**
     * type is the lowercase string form of each entry.
     */
    CALL("call"),
    CHAT("chat"),
    VIDEO("video")
}
