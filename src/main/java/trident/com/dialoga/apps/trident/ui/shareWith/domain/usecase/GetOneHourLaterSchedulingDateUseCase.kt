package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject

/**
 * Takes no dependencies, so it can be constructed directly by injection. Gives now plus one hour.
 */
class GetOneHourLaterSchedulingDateUseCase @Inject constructor() {
    operator fun invoke(): Date = Date.from(Instant.now().plus(1, ChronoUnit.HOURS))
}
