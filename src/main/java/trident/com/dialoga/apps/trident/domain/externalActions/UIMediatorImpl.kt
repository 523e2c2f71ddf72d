package trident.com.dialoga.apps.trident.domain.externalActions

import trident.com.dialoga.apps.trident.ui.externalActions.OpenUrlImpl

class UIMediatorImpl(
    private val openUrlMediator: OpenUrlImpl,
) : UIMediator {
    /**
     * Overrides nothing, since neither interface declares openUrl; delegates to OpenUrlImpl.
     */
    fun openUrl(url: String) {
        openUrlMediator.openUrl(url)
    }
}
