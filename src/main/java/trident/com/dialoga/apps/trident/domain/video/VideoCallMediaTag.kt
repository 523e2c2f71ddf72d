/*
 * Same shape and equality rules as AlternativeVideoCallMediaTag, but the type check means an
 * instance never equals one of that class even when every field matches.
 */
package trident.com.dialoga.apps.trident.domain.video

class VideoCallMediaTag(val keyword: String, val score: Double, val index: Int?) {
    override fun toString(): String {
        return "VideoCallMediaTag(keyword=$keyword, score=$score, index=$index)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoCallMediaTag) return false

        if (keyword != other.keyword) return false
        if (score.compareTo(other.score) != 0) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = keyword.hashCode()
        result = 31 * result + score.hashCode()
        // A null index adds 0, the same as index 0 would, so those two collide in the hash while
        // still comparing unequal.
        result = 31 * result + (index?.hashCode() ?: 0)
        return result
    }
}
