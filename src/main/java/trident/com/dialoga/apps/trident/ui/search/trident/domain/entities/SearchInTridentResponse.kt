/*
 * Top-level result of a trident search: a success flag readable only inside the class, and a list
 * of typed data groups, with equality and hashing over both fields.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.domain.entities

public class SearchInTridentResponse(
                                     private val success: Boolean,
                                     public val data: List<SearchInTridentData>) {

    public override fun hashCode(): Int {
        // The success hash times 31 plus the list hash, so equal responses always hash alike.
        var output = success.hashCode().times(31)
        output = output.plus(this.data.hashCode())
        return output
    }

    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SearchInTridentResponse -> return false
            this.success != other.success -> return false
            this.data != other.data -> return false
        }

        return true
    }

    public override fun toString(): String {
        return "SearchInTridentResponse(success=${this.success}, data=${this.data})"
    }
}
