/*
 * Sealed, so implementations stay in this module and package; callers only read isSupported.
 */
package trident.com.dialoga.apps.trident.messi

sealed interface ConnectionServiceCapability {
    val isSupported: Boolean
}
