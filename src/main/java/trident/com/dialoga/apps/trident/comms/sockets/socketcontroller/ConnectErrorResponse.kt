/*
 * Parsed connect error, where the parser fills absent fields with -1 or an empty string.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

data class ConnectErrorResponse(
    val responseCode: Int,
    val error: String,
    val errorCode: Int,
)
