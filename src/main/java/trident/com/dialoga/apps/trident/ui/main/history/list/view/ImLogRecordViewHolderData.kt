/*
 * Carries the values one IM history row displays; as a data class, equality compares all seven
 * fields.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

data class ImLogRecordViewHolderData(
    val imDestiny: String,
    val imOrigin: String,
    val imDuration: String,
    val imDate: String,
    val imIcon: Int,
    val isInformationSelected: Boolean,
    val isThotAssistVisible: Boolean
)
