/*
 * Holds a private success flag and an optional uid.
 */
package trident.com.dialoga.apps.trident.pojos

data class CallAcceptedResponse(
        private val success: Boolean,
        val uid: String?
) {

}
