package trident.com.dialoga.apps.trident.domain.totalHistory

/**
 * value is the server's recordType of a getTotalHistory record, kept in HistoryIndex.type.
 */
enum class TotalHistoryType(val value: String) {
    AUDIOCALL("call"),
    VIDEOCALL("video"),
    WIDGET("widget"),
    IM("im"),
}
