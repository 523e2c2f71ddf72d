package trident.com.dialoga.apps.trident.pojos

/** Which side of a call a media-processing event (language, gender, emotion) comes from. */
enum class MediaProcessEventSource {
    INCOMING, OUTGOING
}
