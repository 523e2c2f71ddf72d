package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

/**
 * Injected with an empty constructor and declares no members.
 */
@StabilityInferred(parameters = 0)
class GetTomorrowSchedulingDateUseCase @Inject constructor()
