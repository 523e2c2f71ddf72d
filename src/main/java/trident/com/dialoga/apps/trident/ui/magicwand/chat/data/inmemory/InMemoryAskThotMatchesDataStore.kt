/*
 * Holds the latest match list per message ID and lazily gives each message one shared state flow,
 * seeded from the last save made before anyone observed it.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMatchesDataStore

class InMemoryAskThotMatchesDataStore : AskThotMatchesDataStore {

    private val matchesByMessage = linkedMapOf<String, List<String>>()
    private val matchFlowsByMessage = HashMap<String, MutableStateFlow<List<String>>>()

    override fun saveMatches(messageID: String, matches: List<String>) {
        matchesByMessage[messageID] = matches
        // If nothing has observed this ID yet there is no flow, so only the map changes and
        // observeMatches later seeds the new flow from it.
        matchFlowsByMessage[messageID]?.value = matches.toList()
    }

    override fun observeMatches(messageID: String): Flow<List<String>> {
        return matchFlowsByMessage.getOrPut(messageID) {
            MutableStateFlow(matchesByMessage[messageID].orEmpty())
        }
    }

}
