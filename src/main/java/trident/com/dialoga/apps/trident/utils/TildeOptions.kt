/*
 * Prepares lowercased search text in two ways: toSearchPattern turns each vowel and its accented
 * forms into a bracketed class of all variants and wraps * and ? as literals, while stripAccents
 * folds those vowels to plain ones.
 */
package trident.com.dialoga.apps.trident.utils

import javax.inject.Inject
import kotlin.text.Regex

class TildeOptions @Inject constructor() {
    fun toSearchPattern(searchText: String): String {
        // Backslashes in the replacement make the brackets literal, so "café" becomes
        // "c[aáàäâã]f[eéèëê]".
        return searchText.lowercase()
            .replace(Regex("[aáàäâã]"), "\\[aáàäâã\\]")
            .replace(Regex("[eéèëê]"), "\\[eéèëê\\]")
            .replace(Regex("[iíìî]"), "\\[iíìî\\]")
            .replace(Regex("[oóòöôõ]"), "\\[oóòöôõ\\]")
            .replace(Regex("[uúùüû]"), "\\[uúùüû\\]")
            .replace("*", "[*]")
            .replace("?", "[?]")
    }

    fun stripAccents(searchText: String): String {
        return searchText.lowercase()
            .replace(Regex("[aáàäâã]"), "a")
            .replace(Regex("[eéèëê]"), "e")
            .replace(Regex("[iíìî]"), "i")
            .replace(Regex("[oóòöôõ]"), "o")
            .replace(Regex("[uúùüû]"), "u")
    }

}
