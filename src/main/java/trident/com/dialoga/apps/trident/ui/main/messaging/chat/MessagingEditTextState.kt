/*
 * Immutable input-field state: enabled flag, hint text and hex color, defaulting to #808080.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

data class MessagingEditTextState(
    val isEnabled: Boolean,
    val hint: String,
    val colorHex: String = "#808080"
) {
    companion object {

    }
}
