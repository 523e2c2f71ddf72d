/*
 * Describes a channel or group by its ids, name, type and member list. getChannelOrGroupId returns
 * whichever id the type uses. equals and hashCode are written out by hand and both use the same
 * five properties.
 */
package trident.com.dialoga.apps.trident.pojos

import java.util.Objects

data class Channel(
        val channelId: String?,
        val groupId: String,
        val name: String,
        val type: Type,
        val members: List<String>
) {

    /**
     * Each type carries an integer value from 1 to 3.
     */
    enum class Type(val value: Int) {
        CHANNEL(1),
        GROUP(2),
        SUPRA_GROUP(3);
    }


    /**
     * CHANNEL uses channelId and throws NullPointerException if it is null; a GROUP built as
     * Channel(null, "g1", …) returns "g1".
     */
    fun getChannelOrGroupId(): String {
        return when(type){
            Type.CHANNEL -> channelId!!
            Type.GROUP, Type.SUPRA_GROUP -> {
                groupId
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison means an instance of a subclass never equals a plain Channel.
        if (other == null || javaClass != other.javaClass) return false
        other as Channel
        return type == other.type &&
                channelId == other.channelId &&
                groupId == other.groupId &&
                name == other.name &&
                members == other.members
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields compared in equals, so channels that are equal produce the
        // same hash.
        return Objects.hash(channelId, groupId, name, type, members)
    }

}
