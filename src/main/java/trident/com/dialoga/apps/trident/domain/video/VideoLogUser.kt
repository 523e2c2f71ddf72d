/*
 * Wraps a string id; two users are equal exactly when their ids are equal, and the hash is the
 * id's hash.
 */
package trident.com.dialoga.apps.trident.domain.video

class VideoLogUser(val id: String) {
    override fun toString(): String {
        return "VideoLogUser(id=$id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoLogUser) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
