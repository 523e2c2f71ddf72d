/*
 * Declares the two requests a caller can hand to the ZenleLin protocol layer.
 */
package trident.com.dialoga.apps.trident.domain.zenlelin

interface ZenleLinMediator {
    fun submitQuery(query: String)
    fun deleteHistory(historyId: String)
}
