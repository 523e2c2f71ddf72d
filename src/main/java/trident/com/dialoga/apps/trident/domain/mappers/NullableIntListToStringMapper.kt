/*
 * Converts a list of nullable integers to one string joined by a fixed separator and back, writing
 * each null as an empty segment.
 */
package trident.com.dialoga.apps.trident.domain.mappers

class NullableIntListToStringMapper: Mapper<List<Int?>, String> {
    private val separator = "$$&&%%"

    /**
     * Example: "1$$&&%%$$&&%%3" decodes to [1, null, 3]. A segment that is not an integer, such as
     * "x", also becomes null. Empty input yields the one-element list [null].
     */
    override fun decodeValue(input: String): List<Int?> {
        val rawList = input.split(separator)
        val intList = mutableListOf<Int?>()

        for (raw in rawList) {
            if (raw.isEmpty()) {
                intList.add(null)
            } else {
                intList.add(raw.toIntOrNull())
            }
        }

        return intList
    }

    override fun encodeValue(input: List<Int?>): String {
        // null entries are written as empty strings so decodeValue reads them back as null
        return input.joinToString(
            separator = separator,
            transform = { it?.toString() ?: "" }
        )
    }
}
