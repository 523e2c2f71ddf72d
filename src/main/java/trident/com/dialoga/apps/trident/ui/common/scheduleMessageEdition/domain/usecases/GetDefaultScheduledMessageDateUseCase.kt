/*
 * Picks the date a new schedule form starts with: the stored last date while it is still more than
 * an hour ahead, otherwise one hour from now.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases

import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.services.LastScheduledMessageDateDataSource

class GetDefaultScheduledMessageDateUseCase @Inject constructor(
    private val dataSource: LastScheduledMessageDateDataSource
) {

    fun getDefaultScheduledMessageDate(): Instant {
        val lastScheduledDate = dataSource.getLastScheduledDate()
        // Example: at 10:00 this is 11:00, so a stored 10:30 or 11:00 gives 11:00, while a stored
        // 12:00 is returned as is.
        val now = Instant.now().plus(1, ChronoUnit.HOURS)
        return if (lastScheduledDate != null && lastScheduledDate > now) {
            lastScheduledDate
        } else {
            now
        }
    }

}
