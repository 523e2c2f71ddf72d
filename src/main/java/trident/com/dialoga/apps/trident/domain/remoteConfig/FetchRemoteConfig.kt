/*
 * Contract for anything that pulls remote configuration on request.
 */
package trident.com.dialoga.apps.trident.domain.remoteConfig

interface FetchRemoteConfig {

    fun fetchConfig()
}
