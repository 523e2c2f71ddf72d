/*
 * Keeps one in-memory flag for whether translation actions are enabled, starting false. The getter
 * returns the MutableStateFlow itself, so callers can collect or set it, and reset clears it in a
 * coroutine launched in tridentScope.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranslationActionsStateDataSource

class InMemoryCallTranslationActionsStateDataSource(
    private val tridentScope: TridentScope,
) : CallTranslationActionsStateDataSource {
    private val mutableTranslationActionsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun getTranslationActionsEnabled(): MutableStateFlow<Boolean> {
        return mutableTranslationActionsEnabled
    }

    override fun reset() {
        tridentScope.launch {
            getTranslationActionsEnabled().value = false
        }
    }

}
