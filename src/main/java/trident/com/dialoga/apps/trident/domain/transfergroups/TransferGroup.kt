/*
 * Value record of a transfer group: an id string and a name.
 */
package trident.com.dialoga.apps.trident.domain.transfergroups

data class TransferGroup(val id : String, val name : String)
