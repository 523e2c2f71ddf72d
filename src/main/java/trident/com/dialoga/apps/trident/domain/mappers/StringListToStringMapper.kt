package trident.com.dialoga.apps.trident.domain.mappers

class StringListToStringMapper: Mapper<List<String>, String> {
    private val separator = "$$&&%%"

    /**
     * A string containing the separator comes back split into several entries. The empty string,
     * which an empty list encodes to, comes back as an empty list.
     */
    override fun decodeValue(input: String): List<String> {
        return if (input.isEmpty()) emptyList() else input.split(separator)
    }

    override fun encodeValue(input: List<String>): String {
        return input.joinToString(separator)
    }
}
