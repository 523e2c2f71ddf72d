package trident.com.dialoga.apps.trident.pojos

/** A contact group: its name, id, avatar letter and colours, and whether THOT assist is on in it. */
data class ImContactGroup(
    val name: String,
    val id: String,
    val letter: String,
    val background: String,
    val foreground: String,
    val thotAssistEnabled: Boolean
)
