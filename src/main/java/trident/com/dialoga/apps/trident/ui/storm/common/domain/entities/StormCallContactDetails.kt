/*
 * Identifies a contact by list, registry and retry, along with its last result and an optional
 * scheduled date.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.domain.entities

data class StormCallContactDetails(
        val list: Int,
        val registry: Int,
        val retry: Int,
        val lastResult: String,
        val scheduledDate: Long?,
        val scheduledTelephone: String)
