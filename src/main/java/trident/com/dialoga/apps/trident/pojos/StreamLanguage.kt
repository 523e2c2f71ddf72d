/*
 * Carries no state: any two instances are equal, and its text form is a fixed string with null
 * source and language.
 */
package trident.com.dialoga.apps.trident.pojos

class StreamLanguage {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StreamLanguage
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "StreamLanguage(source=null, language=null)"
    }
}
