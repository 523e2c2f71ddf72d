/*
 * Per-state behaviour: each implementation either replaces the context's state or does nothing.
 */
package trident.com.dialoga.apps.trident.domain.call.denoiser

interface DenoiserState {

    fun start()
    fun resume()
    fun pause()

}
