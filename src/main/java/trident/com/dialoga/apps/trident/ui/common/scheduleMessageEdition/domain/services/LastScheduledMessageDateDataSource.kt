/*
 * Contract for storing and reading one last scheduled date, which is null until one is set.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.services

import java.time.Instant

interface LastScheduledMessageDateDataSource {
    fun setLastScheduledDate(instant: Instant)
    fun getLastScheduledDate(): Instant?
}
