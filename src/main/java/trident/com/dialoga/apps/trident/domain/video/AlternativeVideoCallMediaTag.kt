/*
 * Holds a keyword, a score and an optional index as an immutable value compared by all three
 * fields.
 */
package trident.com.dialoga.apps.trident.domain.video

class AlternativeVideoCallMediaTag(val keyword: String, val score: Double, val index: Int?) {
    override fun toString(): String {
        return "AlternativeVideoCallMediaTag(keyword=$keyword, score=$score, index=$index)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlternativeVideoCallMediaTag) return false

        if (keyword != other.keyword) return false
        // compareTo treats NaN as equal to NaN and -0.0 as unlike 0.0, matching Double.hashCode,
        // which plain == on doubles would not.
        if (score.compareTo(other.score) != 0) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = keyword.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + (index?.hashCode() ?: 0)
        return result
    }
}
