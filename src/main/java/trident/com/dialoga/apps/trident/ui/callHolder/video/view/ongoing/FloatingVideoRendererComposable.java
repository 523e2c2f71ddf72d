/*
 * Captures a media stream, a local video view state, a modifier, an enabled flag and a content
 * lambda. Compose can later call invoke with a composer, which re-runs the floating video renderer
 * for that stream with exactly these arguments.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatingVideoRendererComposable implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final boolean enabled;
    public final LocalVideoViewState stream;
    public final HallesMediaStream mediaStream;

    /**
     * The trailing int is not stored; the flags that invoke passes on come from a fixed constant
     * instead.
     */
    public FloatingVideoRendererComposable(HallesMediaStream hallesMediaStream, LocalVideoViewState localVideoViewState, Modifier modifier, boolean enabled, Function2 function2, int i) {
        this.mediaStream = hallesMediaStream;
        this.stream = localVideoViewState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // updateChangedFlags always receives the constant 24577, so the composer's incoming
        // changed argument has no effect on what the renderer receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        LocalVideoViewState stream = this.stream;
        boolean enabled = this.enabled;
        Function2 content = this.content;
        FloatingVideoRendererKt.FloatingVideoRendererForStream(mediaStream, stream, modifier, enabled, content, composer, flags);
        return Unit.INSTANCE;
    }
}
