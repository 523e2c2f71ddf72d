/*
 * Takes a (Composer, Integer) pair and calls one of three composables again with a captured
 * subject, extra value and flag. The first constructor takes its classId from its last argument,
 * choosing between the remote screen-sharing view (0) and the remote video view (1). The second
 * fixes classId 2 for the example bubble. Every branch passes updateChangedFlags(1).
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.dialoga.io.hallesKit.video.call.HallesMediaTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandExample;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandExampleBubbleKt;

public final /* synthetic */ class VideoViewLambda implements Function2 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Object subject;
    public final /* synthetic */ Object extra;

    /**
     * Only 0 or 1 suit this constructor. Any other id reaches the default branch, where casting
     * the HallesMediaTrack to MagicWandExample throws ClassCastException.
     */
    public /* synthetic */ VideoViewLambda(HallesMediaTrack hallesMediaTrack, Modifier.Companion companion, boolean z, int i, int i2) {
        this.classId = i2;
        this.subject = hallesMediaTrack;
        this.extra = companion;
        this.flag = z;
    }

    /**
     * The flag comes first here because ExampleBubble takes it as its first argument.
     */
    public /* synthetic */ VideoViewLambda(boolean z, MagicWandExample magicWandExample, Function1 function1, int i) {
        this.classId = 2;
        this.flag = z;
        this.subject = magicWandExample;
        this.extra = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the Integer unboxing happen once, before the switch, because every
        // branch needs the same Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 0 and 1 pass the same three values in the same order and differ only in
                // which view is drawn.
                RemoteScreenSharingVideoViewKt.ScreenSharingRemoteVideoView((HallesMediaTrack) this.subject, (Modifier.Companion) this.extra, this.flag, composer, a);
                return Unit.INSTANCE;
            case 1:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RemoteVideoViewKt.RemoteVideoView((HallesMediaTrack) this.subject, (Modifier.Companion) this.extra, this.flag, composer, a2);
                return Unit.INSTANCE;
            default:
                int a3 = RecomposeScopeImplKt.updateChangedFlags(1);
                MagicWandExampleBubbleKt.ExampleBubble(this.flag, (MagicWandExample) this.subject, (Function1) this.extra, composer, a3);
                return Unit.INSTANCE;
        }
    }
}
