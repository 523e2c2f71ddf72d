package trident.com.dialoga.apps.trident.pojos

/** A contact group: its id, name, avatar letter and colours; isNew marks a group not yet seen. */
data class ImContactGroup(
    val name: String,
    val identifier: String,
    val letter: String,
    val isNew: Boolean,
    val background: String,
    val letterColor: String
)
