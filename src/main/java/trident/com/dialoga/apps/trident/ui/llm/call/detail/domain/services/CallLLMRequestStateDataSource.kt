package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services

import kotlinx.coroutines.flow.Flow

/**
 * The flag takes no call id, so every caller shares one in-progress state.
 */
interface CallLLMRequestStateDataSource {

    /**
     * Observes changes in the request state.
     *
     * @return A Flow emitting Boolean values representing the request state:
     *         - `true`: Request in progress.
     *         - `false`: Request not in progress.
     */
    fun observeRequestState(): Flow<Boolean>

    /**
     * Sets the state of a request.
     *
     * @param isRequesting `true` to indicate that a request is currently in progress, `false` otherwise.
     */
    fun setRequestState(isRequesting: Boolean)
}
