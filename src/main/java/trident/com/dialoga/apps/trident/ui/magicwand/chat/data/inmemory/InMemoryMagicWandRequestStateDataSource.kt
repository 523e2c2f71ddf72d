/*
 * Holds one loading flag for the magic wand request, starting false; setRequestState overwrites
 * it, and collectors of the state flow get the latest value, with repeated equal writes not
 * emitted again.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandRequestStateDataSource

class InMemoryMagicWandRequestStateDataSource : MagicWandRequestStateDataSource {

    private val loadingFlow = MutableStateFlow(false)

    override fun observeRequestState(): Flow<Boolean> {
        return loadingFlow
    }

    override fun setRequestState(loading: Boolean) {
        loadingFlow.value = loading
    }
}
