package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

/** Kind of file an item of the preview screen holds, as detectMimeType classifies it. */
enum class MimeType {
    IMAGE,
    VIDEO,
    AUDIO,
    PDF,
    OTHER
}
