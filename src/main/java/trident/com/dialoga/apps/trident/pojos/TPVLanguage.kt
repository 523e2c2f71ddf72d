/*
 * Pairs a language code with a description. The description alone is its text form, while equality
 * and hashing both use the code and the description.
 */
package trident.com.dialoga.apps.trident.pojos

class TPVLanguage(
    val code: String,
    private val desc: String
) {
    override fun toString(): String {
        return desc
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TPVLanguage) return false
        if (code != other.code) return false
        return desc == other.desc
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + desc.hashCode()
        return result
    }
}
