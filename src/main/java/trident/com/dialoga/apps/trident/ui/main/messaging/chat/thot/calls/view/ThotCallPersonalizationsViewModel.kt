package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.services.ThotPersonalizationsDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.GetThotPersonalizationsFlowUseCase

/**
 * Hilt builds this so both constructor dependencies are injected; the flow use case stays public.
 */
@HiltViewModel
class ThotCallPersonalizationsViewModel @Inject constructor(
    private val dataSource: ThotPersonalizationsDataSource,
    val personalizationsFlowUseCase: GetThotPersonalizationsFlowUseCase,
) : ViewModel() {

}
