/*
 * Groups search ids under a type string, with value equality over both type and the id list. List
 * comparison is order-sensitive, so the same ids in a different order are not equal.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.domain.entities

public class SearchInTridentData(
                                 public val data: ArrayList<SearchInTridentDataID>,
                                 public val type: String) {

    public override fun toString(): String {
        return "SearchInTridentData(type=${this.type}, data=${this.data})"
    }

    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SearchInTridentData -> return false
            this.type != other.type -> return false
            this.data != other.data -> return false
        }

        return true
    }

    public override fun hashCode(): Int {
        // The type hash times 31 plus the list hash, which matches the fields that equals checks.
        var output = this.type.hashCode().times(31)
        output = output.plus(this.data.hashCode())
        return output
    }
}
