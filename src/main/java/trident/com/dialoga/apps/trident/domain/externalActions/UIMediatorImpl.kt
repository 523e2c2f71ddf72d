package trident.com.dialoga.apps.trident.domain.externalActions

import javax.inject.Inject
class UIMediatorImpl @Inject constructor(
    private val openUrlMediator: OpenUrlMediator,
) : UIMediator {
    /**
     * Delegates to the OpenUrlMediator it was built with.
     */
    override fun openUrl(url: String) {
        openUrlMediator.openUrl(url)
    }
}
