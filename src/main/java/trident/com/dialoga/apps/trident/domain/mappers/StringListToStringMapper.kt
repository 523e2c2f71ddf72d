package trident.com.dialoga.apps.trident.domain.mappers

class StringListToStringMapper: Mapper<List<String>, String> {
    private val separator = "$$&&%%"

    /**
     * A string containing the separator comes back split into several entries.
     */
    override fun decodeValue(input: String): List<String> {
        return input.split(separator)
    }

    override fun encodeValue(input: List<String>): String {
        return input.joinToString(separator)
    }
}
