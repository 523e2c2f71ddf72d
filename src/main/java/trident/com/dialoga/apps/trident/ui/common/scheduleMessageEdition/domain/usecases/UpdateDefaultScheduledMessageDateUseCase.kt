/*
 * Records a chosen date as the last scheduled date, so GetDefaultScheduledMessageDateUseCase
 * offers it again while it is more than an hour ahead.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases

import java.time.Instant
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.services.LastScheduledMessageDateDataSource

class UpdateDefaultScheduledMessageDateUseCase @Inject constructor(
    private val dataSource: LastScheduledMessageDateDataSource
) {

    fun updateDefaultScheduledMessageDate(instant: Instant) {
        dataSource.setLastScheduledDate(instant)
    }

}
