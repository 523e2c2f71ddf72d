package trident.com.dialoga.apps.trident.mezu.contact

/**
 * Marker interface with no members. The protocol takes ContactChangeListener instead.
 */
interface ContactHandlerListener
