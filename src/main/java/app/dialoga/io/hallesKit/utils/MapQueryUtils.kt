/*
 * Builds a URL query string by UTF-8 encoding each map key and value and joining the pairs with
 * ampersands.
 */
package app.dialoga.io.hallesKit.utils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object MapQueryUtils {

    private fun urlEncodeUTF8(s: String): String {
        return try {
            URLEncoder.encode(s, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException(e)
        }
    }

    /**
     * Example: a=1 and b="x y" give "a=1&b=x+y", while an empty map makes reduce throw.
     */
    fun paramsToQuery(params: Map<String, Any>): String =
        params.map { (k, v) -> "${urlEncodeUTF8(k)}=${urlEncodeUTF8(v.toString())}" }
            .reduce { acc, s -> "$acc&$s" }

}
