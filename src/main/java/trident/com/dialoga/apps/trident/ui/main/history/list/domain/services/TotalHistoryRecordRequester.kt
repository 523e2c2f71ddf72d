/*
 * Contract for requesting history records, given a Long count argument.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.domain.services

interface TotalHistoryRecordRequester {

    fun requestRecords(countAfter: Long)
}
