/*
 * Paused state: only resume acts, returning the context to RunningState.
 */
package trident.com.dialoga.apps.trident.domain.call.denoiser

class PausedState (private val context: DenoiserContext) : DenoiserState{
    override fun start() {}

    override fun resume() {
        context.state = RunningState(context)
    }

    override fun pause() {}
}
