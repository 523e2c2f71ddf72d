/*
 * Holds one loading flag in a MutableStateFlow that starts at false. setLoading writes the flag,
 * and collectors read it through the read-only loading view.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

data class MessageRequestLoad(
    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
) {

    /**
     * This is a read-only view, so code outside this class can change the flag only through
     * setLoading.
     */
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    fun setLoading(value: Boolean) {
        _loading.value = value
    }

}
