/*
 * Starting state: only start acts, moving the context to RunningState.
 */
package trident.com.dialoga.apps.trident.domain.call.denoiser

class InitialState (private val context: DenoiserContext) : DenoiserState{

    override fun start() {
        context.state = RunningState(context)
    }

    override fun resume() {}

    override fun pause() {}
}
