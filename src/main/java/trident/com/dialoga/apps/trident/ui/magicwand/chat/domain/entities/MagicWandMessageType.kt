package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities

/** A magic wand chat bubble: plain text or a tappable match, from the user (LOCAL) or THOT (REMOTE). */
enum class MagicWandMessageType {
    LOCAL,
    REMOTE,
    LOCAL_ACTION,
    REMOTE_ACTION
}
