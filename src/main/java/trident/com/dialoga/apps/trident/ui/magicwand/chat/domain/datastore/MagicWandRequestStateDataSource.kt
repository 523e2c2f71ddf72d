/*
 * Holds a boolean request state that callers set directly and observe as a Flow.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore

import kotlinx.coroutines.flow.Flow

interface MagicWandRequestStateDataSource {

    fun observeRequestState(): Flow<Boolean>

    fun setRequestState(state: Boolean)
}
