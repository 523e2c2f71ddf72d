package trident.com.dialoga.apps.trident.utils

import java.text.Normalizer

/**
 * Both sides lose their accents: "Ávila" contains "avi", and "Avila" contains "ávi".
 */
fun String.containsIgnoringDiacritics(text: String): Boolean =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(replacement = "", regex = "\\p{InCombiningDiacriticalMarks}+".toRegex())
        .uppercase()
        .contains(
            Normalizer.normalize(text, Normalizer.Form.NFD)
                .replace(replacement = "", regex = "\\p{InCombiningDiacriticalMarks}+".toRegex())
                .uppercase()
        )
