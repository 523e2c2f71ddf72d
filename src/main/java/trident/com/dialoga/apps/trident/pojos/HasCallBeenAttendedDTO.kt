/*
 * Packs userId, duid and uid into an org.json JSONObject by hand, not through Gson annotations.
 */
package trident.com.dialoga.apps.trident.pojos

import org.json.JSONObject

data class HasCallBeenAttendedDTO(
        private val userId: String,
        private val duid: String,
        private val uid: String
){
    /**
     * Builds a new JSONObject on each call, with keys that match the property names.
     */
    fun toJson(): JSONObject{
        return JSONObject().apply {
            put("userId", userId)
            put("duid",duid)
            put("uid", uid)
        }
    }
}
