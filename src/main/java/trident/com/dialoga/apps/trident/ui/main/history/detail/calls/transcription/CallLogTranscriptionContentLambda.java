/*
 * Function2 that re-invokes one of two transcription list composables with the arguments it
 * captured. invoke casts its first argument to the Composer and does not read the second. Variant
 * 0 calls CallLogTranscriptionView and any other value calls VideoCallLogTranscriptionView, both
 * with the same list, index, flag, start and end values, content slot and click callback.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoCallLogTranscriptionViewDialogKt;

public final class CallLogTranscriptionContentLambda implements Function2 {
    public final int variant;
    public final List items;
    public final int index;
    public final boolean flag;
    public final int start;
    public final int end;
    public final ComposableLambdaImpl content;
    public final Function0 onClick;
    /**
     * The caller's change bits; invoke ORs in 1 before passing them on, so 4 becomes 5 and 5 stays
     * 5.
     */
    public final int changed;

    public CallLogTranscriptionContentLambda(List items, int index, boolean flag, int start, int end, ComposableLambdaImpl content, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.index = index;
        this.flag = flag;
        this.start = start;
        this.end = end;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only 0 is singled out, so variant 1 and any other number both lead to the video view.
        switch (this.variant) {
            case 0:
                List items = this.items;
                int i = this.index;
                ComposableLambdaImpl content = this.content;
                Function0 onClick = this.onClick;
                CallLogTranscriptionViewDialogKt.CallLogTranscriptionView(items, i, this.flag, this.start, this.end, content, onClick, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
            default:
                List items2 = this.items;
                int i2 = this.index;
                ComposableLambdaImpl content2 = this.content;
                Function0 onClick2 = this.onClick;
                VideoCallLogTranscriptionViewDialogKt.VideoCallLogTranscriptionView(items2, i2, this.flag, this.start, this.end, content2, onClick2, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
