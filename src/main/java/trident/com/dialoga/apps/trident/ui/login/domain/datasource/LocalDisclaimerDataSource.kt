/*
 * Contract to save, read and clear the disclaimer text kept on the device.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.datasource

interface LocalDisclaimerDataSource {

    fun saveDisclaimer(disclaimer: String)

    fun getDisclaimer(): String

    fun clearDisclaimer()
}
