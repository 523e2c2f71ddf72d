package trident.com.dialoga.apps.trident.ui.main.messaging.chat

/** Actions offered by the chat action bar for the selected messages. */
enum class ChatActionBarActionItem { Reply, Forward }
