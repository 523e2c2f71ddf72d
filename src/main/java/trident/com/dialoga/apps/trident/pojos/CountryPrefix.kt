/*
 * Pairs a country name with its dialling prefix and code.
 */
package trident.com.dialoga.apps.trident.pojos

data class CountryPrefix(val name: String, val prefix: String, val code: String) {
    override fun toString(): String {
        return "CountryPrefix(name=$name, prefix=$prefix, code=$code)"
    }
}
