/*
 * Opens a URL through the mediator only when java.net.URL can parse it; strings it rejects are
 * dropped without notice.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases

import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.externalActions.OpenUrlMediator

class RequestAdditionalInformationUseCase @Inject constructor(
    private val openUrlMediator: OpenUrlMediator
) {

    fun open(url: String) {
        // The URL object is discarded and serves only as a parse check.
        val isUrl = try {
            URL(url)
            true
        } catch (_: MalformedURLException) {
            false
        }

        if (isUrl) {
            openUrlMediator.openUrl(url)
        }
    }
}
