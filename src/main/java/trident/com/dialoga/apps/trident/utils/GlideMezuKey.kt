package trident.com.dialoga.apps.trident.utils

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class GlideMezuKey : Key {

    // No key data is ever set, so this key can't be digested or hashed.
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        throw NullPointerException()
    }

    /**
     * Every GlideMezuKey equals every other; any other object, including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GlideMezuKey) {
            return null == null
        }
        return false
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
