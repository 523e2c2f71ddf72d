/*
 * Shared list whose equality and hashing depend only on its id.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.model

data class SharedList(val id: String) {
    // tms is always 0
    override fun toString(): String = "SharedList(id=$id, tms=0)"

    override fun hashCode(): Int = id.hashCode() * 31
}
