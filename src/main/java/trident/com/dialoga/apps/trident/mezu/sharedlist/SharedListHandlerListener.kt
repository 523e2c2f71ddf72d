package trident.com.dialoga.apps.trident.mezu.sharedlist

/**
 * Declares no members, so implementing it requires nothing.
 */
interface SharedListHandlerListener
