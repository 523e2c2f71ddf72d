package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

/**
 * Takes no dependencies, so it can be constructed directly by injection.
 */
@StabilityInferred(parameters = 0)
class GetOneHourLaterSchedulingDateUseCase @Inject constructor()
