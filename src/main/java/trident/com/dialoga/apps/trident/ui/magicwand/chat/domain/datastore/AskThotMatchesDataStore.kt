/*
 * Saves lists of match strings keyed by id, and lets callers observe each id's list as a Flow.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore

import kotlinx.coroutines.flow.Flow

interface AskThotMatchesDataStore {

    fun saveMatches(id: String, matches: List<String>)

    fun observeMatches(id: String): Flow<List<String>>
}
