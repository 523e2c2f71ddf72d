/*
 * Implements AskThotMatchesDataStore with both members throwing NullPointerException, so nothing
 * is stored or observed.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.logger

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMatchesDataStore

class AskThotMatchesDataStoreLogDecorator(
): AskThotMatchesDataStore {

    companion object {
        private const val tag = "AskThotMatchesDataStoreLogDecorator"
    }

    // Every call ends in a NullPointerException.
    override fun saveMatches(messageID: String, matches: List<String>) {
        throw NullPointerException()
    }

    override fun observeMatches(messageID: String): Flow<List<String>> {
        // The throw happens when observeMatches is called, before any Flow exists, not later at
        // collection.
        throw NullPointerException()
    }

}
