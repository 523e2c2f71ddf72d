package trident.com.dialoga.apps.trident.utils

import java.text.Normalizer

/**
 * Only the receiver loses its accents: "Ávila" contains "avi", but "Avila" doesn't contain "ávi".
 */
fun String.containsIgnoringDiacritics(text: String): Boolean =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(replacement = "", regex = "\\p{InCombiningDiacriticalMarks}+".toRegex())
        .uppercase()
        .contains(text.uppercase())
