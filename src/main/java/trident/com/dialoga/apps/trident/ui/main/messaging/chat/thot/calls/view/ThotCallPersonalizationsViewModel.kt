/*
 * Holds no state of its own. Each selection is passed unchanged to the call use case, so what the
 * call does, and whether it blocks or fails, is decided there.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.services.ThotPersonalizationsDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.CallToThotPersonalizationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.GetThotPersonalizationsFlowUseCase

/**
 * Hilt builds this with its dependencies injected; the flow use case stays public.
 */
@HiltViewModel
class ThotCallPersonalizationsViewModel @Inject constructor(
    private val dataSource: ThotPersonalizationsDataSource,
    val personalizationsFlowUseCase: GetThotPersonalizationsFlowUseCase,
    private val callToThotPersonalizationUseCase: CallToThotPersonalizationUseCase,
) : ViewModel() {

    // A chosen personalization is called.
    fun onPersonalizationSelected(personalization: ThotPersonalization) {
        // Runs on the caller's thread: nothing here launches a coroutine or switches dispatcher,
        // so the use case runs in whatever context invoked this method.
        callToThotPersonalizationUseCase.callThotPersonalization(personalization)
    }
}
