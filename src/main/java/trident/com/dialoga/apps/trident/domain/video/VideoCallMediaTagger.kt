/*
 * Groups three strings and three tag lists into one value whose equals and hashCode cover all six
 * properties, leaving element comparison to the tag classes' own equality. Lists compare element
 * by element in order, so the same tags in another order make two values unequal.
 */
package trident.com.dialoga.apps.trident.domain.video

class VideoCallMediaTagger(val abstract: String, val attitude: String, val summary: String, val tags: ArrayList<VideoCallMediaTag>, val forcedTags: List<AlternativeVideoCallMediaTag>, val predefinedTags: List<AlternativeVideoCallMediaTag>) {
    override fun toString(): String {
        return "VideoCallMediaTagger(abstract=$abstract, attitude=$attitude, summary=$summary, tags=$tags, forcedTags=$forcedTags, predefinedTags=$predefinedTags)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoCallMediaTagger) return false

        if (abstract != other.abstract) return false
        if (attitude != other.attitude) return false
        if (summary != other.summary) return false
        if (tags != other.tags) return false
        if (forcedTags != other.forcedTags) return false
        if (predefinedTags != other.predefinedTags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = abstract.hashCode()
        result = 31 * result + attitude.hashCode()
        result = 31 * result + summary.hashCode()
        // tags is an ArrayList, so this hash follows its current contents and changes if tags is
        // modified after the value is placed in a hashed collection.
        result = 31 * result + tags.hashCode()
        result = 31 * result + forcedTags.hashCode()
        result = 31 * result + predefinedTags.hashCode()
        return result
    }
}
