/*
 * Lets callers set the listener that receives decoded contact events.
 */
package trident.com.dialoga.apps.trident.mezu.contact

interface ContactHandlerProtocol {
    fun setContactHandlerListener(contactHandlerListener: ContactHandlerListener)
}
