/*
 * Holds the current denoiser state, which begins as InitialState, and forwards start, pause and
 * resume to it; the state objects replace that state themselves.
 */
package trident.com.dialoga.apps.trident.domain.call.denoiser

class DenoiserContext {

    var state : DenoiserState

    init {
        state = InitialState(this)
    }

    fun start() {
        state.start()
    }

    fun isRunning() : Boolean {
        return state is RunningState
    }

    fun pause() {
        state.pause()
    }

    fun resume() {
        state.resume()
    }

}
