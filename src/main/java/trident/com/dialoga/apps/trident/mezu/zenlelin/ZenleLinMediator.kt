/*
 * Abstracts issuing widget record searches and detail loads by query or history id.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin

interface ZenleLinMediator {
    fun search(query: String)

    fun loadDetail(historyId: String)
}
