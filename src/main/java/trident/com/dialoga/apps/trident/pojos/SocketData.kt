/*
 * Optional socket connection settings. toString quotes each field and prints null as 'null'.
 */
package trident.com.dialoga.apps.trident.pojos

class SocketData(
        val url: String? = null,
        val path: String? = null,
        val baseUrl: String? = null
) {

    override fun toString(): String {
        return "SocketData{url='$url', path='$path', baseUrl='$baseUrl'}"
    }
}
