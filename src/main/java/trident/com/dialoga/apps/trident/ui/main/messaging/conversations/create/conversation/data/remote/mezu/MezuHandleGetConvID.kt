package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

/**
 * An empty class with no members, state or behavior.
 */
class MezuHandleGetConvID
