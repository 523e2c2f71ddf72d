/*
 * Lets a handler take the listener that receives its parsed socket events.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin

interface ZenleLinHandlerProtocol {
    fun setListener(zenleLinHandlerListener: ZenleLinHandlerListener)
}
