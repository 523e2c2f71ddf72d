/*
 * Advances the denoiser one step per toggle: Initial and Paused go to Running, and Running goes to
 * Paused.
 */
package trident.com.dialoga.apps.trident.domain.call.denoiser

import javax.inject.Inject

class DenoiserUseCase @Inject constructor(
    private val denoiseEventsEmitter: DenoiseEventsEmitter
) {

    fun toggle(denoiserContext: DenoiserContext) {
        // Each branch updates the context first, then makes the matching emitter call. A
        // DenoiserState of any other type matches no branch and changes nothing.
        when(denoiserContext.state) {
            is InitialState -> {
                denoiserContext.start()
                denoiseEventsEmitter.start()
            }
            is PausedState -> {
                denoiserContext.resume()
                denoiseEventsEmitter.resume()
            }
            is RunningState -> {
                denoiserContext.pause()
                denoiseEventsEmitter.pause()
            }
        }

    }

}
