/*
 * Active state: only pause acts, moving the context to PausedState.
 */
package trident.com.dialoga.apps.trident.domain.call.denoiser

class RunningState (private val context: DenoiserContext) : DenoiserState{
    override fun start() {}

    override fun resume() {}

    override fun pause() {
        context.state = PausedState(context)
    }
}
