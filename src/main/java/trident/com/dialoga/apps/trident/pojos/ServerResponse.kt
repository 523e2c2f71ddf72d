/*
 * Result of a server call. Its defaults describe an unsuccessful response with error code 0.
 */
package trident.com.dialoga.apps.trident.pojos

data class ServerResponse(
        val isSuccessful: Boolean = false,
        val errorCode: Int = 0
)
