/*
 * Mutable server result that defaults to success with both codes set to zero.
 */
package trident.com.dialoga.apps.trident.messi

data class MessiServerResponse(
    var isSuccessful: Boolean = true,
    var errorCode: Int = 0,
    var errorMessage: Int = 0,
)
