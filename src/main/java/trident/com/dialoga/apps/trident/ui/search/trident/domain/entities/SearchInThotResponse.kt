/*
 * Wraps thot search results with a success flag and compares by value: equals and hashCode cover
 * both fields, and data is compared element by element through each message's equals.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.domain.entities

public class SearchInThotResponse(
                                  public val data: ArrayList<SearchInThotMessage>,
                                  private val success: Boolean) {

    public override fun hashCode(): Int {
        // The hash is the success hash times 31 plus the list hash, which depends on element
        // order.
        var output = success.hashCode().times(31)
        output = output.plus(this.data.hashCode())
        return output
    }

    public override fun toString(): String {
        return "SearchInThotResponse(success=${this.success}, data=${this.data})"
    }

    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SearchInThotResponse -> return false
            this.success != other.success -> return false
            this.data != other.data -> return false
        }

        return true
    }
}
