package trident.com.dialoga.apps.trident.domain.externalActions

class UIMediatorImpl(
    private val openUrlMediator: OpenUrlMediator,
) : UIMediator {
    /**
     * Delegates to the OpenUrlMediator it was built with.
     */
    override fun openUrl(url: String) {
        openUrlMediator.openUrl(url)
    }
}
