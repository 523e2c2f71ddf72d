/*
 * Calls ScreenSharingRemoteVideoViewContent again with a captured state, a content lambda and two
 * ints, for one (Composer, Integer) pair. It has no classId and always takes the same path.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RemoteScreenSharingContent implements Function2 {
    public final /* synthetic */ ComposableLambdaImpl content;
    /**
     * Passed as the third argument of ScreenSharingRemoteVideoViewContent, ahead of
     * secondaryValue.
     */
    public final /* synthetic */ int primaryValue;
    public final /* synthetic */ int secondaryValue;
    public final /* synthetic */ ScreenSharingRemoteVideoViewState state;

    public /* synthetic */ RemoteScreenSharingContent(ScreenSharingRemoteVideoViewState screenSharingRemoteVideoViewState, ComposableLambdaImpl composableLambdaImpl, int i, int i2, int i3) {
        this.state = screenSharingRemoteVideoViewState;
        this.content = composableLambdaImpl;
        this.primaryValue = i;
        this.secondaryValue = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask comes from the constant 49, not from any captured value, so every invocation
        // passes the same flags.
        int a = RecomposeScopeImplKt.updateChangedFlags(49);
        RemoteScreenSharingVideoViewKt.ScreenSharingRemoteVideoViewContent(this.state, this.content, this.primaryValue, this.secondaryValue, composer, a);
        return Unit.INSTANCE;
    }
}
