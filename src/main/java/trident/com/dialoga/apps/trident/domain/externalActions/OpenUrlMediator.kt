package trident.com.dialoga.apps.trident.domain.externalActions

/**
 * Opens a web address outside the app; UIMediator builds on this type.
 */
interface OpenUrlMediator {
    fun openUrl(url: String)
}
