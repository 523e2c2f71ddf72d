/*
 * Fans one fetch call out to every wrapped fetcher, in list order.
 */
package trident.com.dialoga.apps.trident.domain.remoteConfig

class RemoteConfigRepositoryComposite(private val repositories: List<FetchRemoteConfig>) : FetchRemoteConfig {


    override fun fetchConfig() {
        repositories.forEach {
            it.fetchConfig()
        }
    }
}
