/*
 * Keeps the last set scheduled date in process memory only, so it is gone when the process ends;
 * it reads as null until setLastScheduledDate is first called.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.data.local

import java.time.Instant
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.services.LastScheduledMessageDateDataSource

class InMemoryLastScheduledMessageDateDataSource @Inject constructor() :
    LastScheduledMessageDateDataSource {

    private var lastScheduledDate: Instant? = null

    override fun setLastScheduledDate(instant: Instant) {
        lastScheduledDate = instant
    }

    override fun getLastScheduledDate(): Instant? {
        return lastScheduledDate
    }
}
