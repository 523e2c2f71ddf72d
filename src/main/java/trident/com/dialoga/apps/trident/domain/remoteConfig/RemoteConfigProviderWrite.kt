/*
 * Contract for making fetched remote configuration values take effect.
 */
package trident.com.dialoga.apps.trident.domain.remoteConfig

interface RemoteConfigProviderWrite {

    fun activate()

}
