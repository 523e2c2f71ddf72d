/*
 * Returns the shared mutable flow of whether translation actions are enabled, so readers and
 * writers act on the same state.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase

import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranslationActionsStateDataSource
import javax.inject.Inject

class GetCallTranslationActionsEnabledUseCase @Inject constructor(
    private val callTranslationActionsStateDataSource: CallTranslationActionsStateDataSource
) {

    fun getTranslationActionsEnabledState(): MutableStateFlow<Boolean> {
        return callTranslationActionsStateDataSource.getTranslationActionsEnabled()
    }

}
