/*
 * Keeps one MessageRequestLoad per chat id in memory so that loading flags for message requests
 * can be read and changed by chat. setMessageRequestLoading goes through the same lookup as reads,
 * so it creates the entry if missing and then changes the shared instance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.local.inmemory

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.MessageRequestLoad
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource

class InMemoryNextMessageRequestLoadingStateDataSource: NextMessageRequestLoadingStateDataSource {

    /**
     * Keyed by chat id; entries are only ever added, never removed.
     */
    private val messageRequestLoads: MutableMap<String, MessageRequestLoad> = mutableMapOf()

    /**
     * The first lookup for a chat stores a MessageRequestLoad(), so every later call returns
     * that same instance.
     */
    override fun getMessageRequestLoad(chatId: String): MessageRequestLoad {
        return messageRequestLoads.getOrPut(chatId) {
            MessageRequestLoad()
        }
    }

    override fun setMessageRequestLoading(chatId: String, loading: Boolean) {
        val messageRequestLoad = getMessageRequestLoad(chatId)
        messageRequestLoad.setLoading(loading)
    }
}
