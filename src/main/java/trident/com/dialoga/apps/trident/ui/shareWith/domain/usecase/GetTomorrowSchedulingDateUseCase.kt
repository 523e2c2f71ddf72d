package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject

/**
 * Injected with an empty constructor. Gives the same time of day tomorrow.
 */
class GetTomorrowSchedulingDateUseCase @Inject constructor() {
    operator fun invoke(): Date = Date.from(Instant.now().plus(1, ChronoUnit.DAYS))
}
