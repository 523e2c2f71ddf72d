/*
 * Keeps a single in-memory flag, starting false, saying whether a call LLM request is running;
 * setRequestState overwrites it and observeRequestState streams the current value and later
 * changes.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMRequestStateDataSource

class InMemoryCallLLMRequestStateDataSource : CallLLMRequestStateDataSource {

    private val requestState = MutableStateFlow(false)

    override fun observeRequestState(): Flow<Boolean> = requestState

    override fun setRequestState(requesting: Boolean) {
        requestState.value = requesting
    }
}
