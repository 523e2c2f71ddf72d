/*
 * Declares an empty interface that MezuSharedListManagerSuspend implements.
 */
package trident.com.dialoga.apps.trident.domain.mezu

interface MezuSharedListenerSuspend
