/*
 * Domain broadcast list: an id, a name and member ids as strings.
 */
package trident.com.dialoga.apps.trident.domain.broadcastlist.model

data class BroadcastList (
    val id: String,
    val name: String,
    val members: ArrayList<String>
)
