/*
 * Carries the inputs for a text action, with defaults for model, save and platform, and value
 * equality over all six fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api

class TextActionRequest(
    val question: String,
    val language: String,
    val text: String,
    val model: String = "QUENTIN",
    val save: Boolean = false,
    val platform: String = "BUTTONS"
) {
    override fun toString(): String =
        "TextActionRequest(question=$question, language=$language, text=$text, model=$model, save=$save, platform=$platform)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextActionRequest) return false
        return question == other.question &&
            language == other.language &&
            text == other.text &&
            model == other.model &&
            save == other.save &&
            platform == other.platform
    }

    /**
     * Combines the six field hashes in the same order equals compares them, multiplying the
     * running sum by 31 at each step, so equal requests hash equally.
     */
    override fun hashCode(): Int {
        val i = 31 * question.hashCode()
        val i1 = 31 * (i + language.hashCode())
        val i2 = 31 * (i1 + text.hashCode())
        val i3 = 31 * (i2 + model.hashCode())
        val i4 = 31 * (i3 + save.hashCode())
        return i4 + platform.hashCode()
    }
}
