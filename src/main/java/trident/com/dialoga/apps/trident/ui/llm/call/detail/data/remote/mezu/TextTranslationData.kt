package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TextTranslationData(
    val translation: String
) {
    /**
     * Cleans the translation text by keeping only the part before the first
     * escaped quote/blank-line separator, when one is present.
     */
    fun getCleanTranslation(): String {
        // The pattern matches literal backslash characters. For example, Hola\"\n\n\"Hello comes
        // back as Hola, and text without the separator is returned unchanged.
        var cleanText = translation

        // Check if the translation contains the pattern with multiple parts
        if (cleanText.contains("\\\"\\n\\n\\\"")) {
            // Split on the pattern and take the first part
            val parts = cleanText.split("\\\"\\n\\n\\\"")
            cleanText = parts.firstOrNull() ?: ""
        }

        return cleanText
    }
}
