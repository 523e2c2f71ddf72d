/*
 * Wraps a single string id with value semantics: equality, hash and toString all come from that
 * string alone, so two wrappers of the same string act as the same map key.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.domain.entities

public class SearchInTridentDataID(public val data: String) {

    public override fun toString(): String {
        return "SearchInTridentDataID(data=${this.data})"
    }

    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SearchInTridentDataID -> return false
            this.data != other.data -> return false
        }

        return true
    }

    public override fun hashCode(): Int {
        var output = this.data.hashCode()
        return output
    }
}
