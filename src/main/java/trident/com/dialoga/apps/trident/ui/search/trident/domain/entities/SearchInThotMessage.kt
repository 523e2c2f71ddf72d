/*
 * Holds one message from a thot search as a hand-written value class. equals and hashCode both
 * cover all seven fields, so messages with the same content compare equal whatever their identity,
 * and toString prints every field. Only tms, text and messageId can be read from outside; owner,
 * from, type and msgType are private.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.domain.entities

public class SearchInThotMessage(
                                 public val tms: Long,
                                 private val owner: String,
                                 public val text: String,
                                 private val from: String,
                                 private val type: String,
                                 private val msgType: String?,
                                 public val messageId: String) {

    /**
     * Folds owner, tms, text, from, type, msgType and messageId in that order with a multiplier of
     * 31, and a null msgType adds 0. Keep this field set in step with equals.
     */
    public override fun hashCode(): Int {
        var output = this.owner.hashCode().times(31)
        var hash = this.tms.hashCode()
        output = output.plus(hash)
        output = output.times(31).plus(this.text.hashCode())
        output = output.times(31).plus(this.from.hashCode())
        output = output.times(31).plus(this.type.hashCode())
        output = output.times(31).plus(this.msgType?.hashCode() ?: 0)
        output = output.times(31).plus(this.messageId.hashCode())
        return output
    }

    public override fun toString(): String {
        return "SearchInThotMessage(owner=${this.owner}, tms=${this.tms}, text=${this.text}, from=${this.from}, type=${this.type}, msgType=${this.msgType}, messageId=${this.messageId})"
    }

    /**
     * Compares fields one by one and returns false at the first mismatch; msgType is compared
     * null-safely through !=.
     */
    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SearchInThotMessage -> return false
            this.owner != other.owner -> return false
            this.tms != other.tms -> return false
            this.text != other.text -> return false
            this.from != other.from -> return false
            this.type != other.type -> return false
            this.msgType != other.msgType -> return false
            this.messageId != other.messageId -> return false
        }

        return true
    }
}
