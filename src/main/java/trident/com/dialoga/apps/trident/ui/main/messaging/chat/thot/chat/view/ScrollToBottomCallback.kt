/*
 * Builds a no-argument callback that scrolls the fragment to its latest message.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

internal fun scrollToBottomCallback(fragment: ThotMessagingFragment): () -> Unit {
    return {
        scrollToLatestMessage(fragment)
    }
}
