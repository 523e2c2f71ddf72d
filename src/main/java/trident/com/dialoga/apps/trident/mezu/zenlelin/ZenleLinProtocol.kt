/*
 * Entry point for widget record searches, detail loads and setting the delegate that receives
 * results.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin

interface ZenleLinProtocol {
    fun search(query: String)
    fun loadDetail(historyId: String)
    fun setDelegate(zenleLinDelegate: ZenleLinDelegate)
}
