package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import javax.inject.Inject

/**
 * An empty class with no members, state or behavior; SocketEventHandlerMezu takes one by injection.
 */
class MezuHandleGetConvID @Inject constructor()
