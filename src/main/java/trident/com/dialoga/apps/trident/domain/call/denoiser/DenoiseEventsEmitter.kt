/*
 * Receiver that DenoiserUseCase.toggle notifies after changing the denoiser state.
 */
package trident.com.dialoga.apps.trident.domain.call.denoiser

interface DenoiseEventsEmitter {
    fun start()
    fun resume()
    fun pause()
}
