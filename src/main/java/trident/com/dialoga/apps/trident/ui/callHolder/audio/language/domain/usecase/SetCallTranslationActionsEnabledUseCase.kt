/*
 * Turns translation actions on. The emit runs in a coroutine on the app scope because emit is a
 * suspend call, so the method returns before the value is set. It only ever emits true.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase

import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranslationActionsStateDataSource
import javax.inject.Inject

class SetCallTranslationActionsEnabledUseCase @Inject constructor(
    private val callTranslationActionsStateDataSource: CallTranslationActionsStateDataSource,
    private val tridentScope: TridentScope
) {

    fun setTranslationActionsEnabled() {
        tridentScope.launch {
            callTranslationActionsStateDataSource.getTranslationActionsEnabled().emit(true)
        }
    }

}
