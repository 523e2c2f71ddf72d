/*
 * Contract to record whether the disclaimer was accepted and to query that state later.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.datasource

interface DisclaimerAcceptStateDataSource {

    fun acceptDisclaimer()

    fun isDisclaimerAccepted(): Boolean
}
