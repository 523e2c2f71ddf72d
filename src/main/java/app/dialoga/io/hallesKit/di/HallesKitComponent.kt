/*
 * Builds the kit's objects once, turning the given context into the application context and
 * passing it, with environment-specific connection constants and a peer delegate factory, into the
 * exposed video call factory.
 */
package app.dialoga.io.hallesKit.di

import android.content.Context
import app.dialoga.io.hallesKit.video.HallesConnectionConstants
import app.dialoga.io.hallesKit.video.VideoCallFactory
import app.dialoga.io.hallesKit.video.call.VideoPeerDelegateFactory

class HallesKitComponent(
    anyContext: Context,
    useProductionEnvironment: Boolean
) {

    /**
     * Keeping the application context avoids holding a short-lived caller context.
     */
    private val context = anyContext.applicationContext

    private val hallesConnectionConstants = HallesConnectionConstants(useProductionEnvironment)
    private val videoPeerDelegateFactory = VideoPeerDelegateFactory(context)

    val videoCallFactory = VideoCallFactory(context, hallesConnectionConstants, videoPeerDelegateFactory)

}
