package app.dialoga.io.hallesKit

import android.content.Context
import app.dialoga.io.hallesKit.di.HallesKitComponent
import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.video.call.HallesCall
import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import java.net.URISyntaxException

/**
 * This is the main client for the HallesKit library. It serves as the entry point for initiating calls and managing log output.
 *
 * Initialize it with a context and an environment preference, then use it to start calls.
 *
 * @param context The context from which the library is initialized.
 * @param isUsingProductionEnvironment Indicates whether the library should use the production environment.
 */
class HallesKitClient(context: Context, isUsingProductionEnvironment: Boolean) {

    /**
     * The application context is used so the component never holds a shorter-lived context such as
     * an Activity.
     */
    private val hallesKitComponent: HallesKitComponent = HallesKitComponent(
        context.applicationContext,
        isUsingProductionEnvironment
    )

    /**
     * Initiates a new video call with the specified parameters.
     *
     * @param params Parameters for the video call, encapsulated in a VideoCallParams object.
     * @return A HallesCall object that represents the initiated call.
     */
    @Throws(URISyntaxException::class)
    fun makeVideoCall(params: VideoCallParams): HallesCall {
        // @Throws exposes URISyntaxException to Java callers.
        return hallesKitComponent.videoCallFactory.getVideoCall(params)
    }

    /**
     * Sets up a listener for log events emitted by the library.
     *
     * @param listener A lambda function that receives the log output as two strings. Pass null to remove the listener.
     */
    fun setupLogListener(listener: ((String, String) -> Unit)?) {
        // Logger.onLog is one shared property, so the latest call from any client replaces the
        // listener.
        Logger.onLog = listener
    }
}
