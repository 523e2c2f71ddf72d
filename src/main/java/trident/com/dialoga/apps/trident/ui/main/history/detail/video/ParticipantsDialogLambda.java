/*
 * Binds a list and a callback to one of four dialog composables so the pair can be passed on as a
 * Compose content lambda. The variant fixed at construction picks the dialog: 0 the participants
 * list, 1 the channel list, 2 the share files limit dialog, any other value the share sent dialog.
 * Each invoke call receives the Composer and a changed-flags integer, forwards the stored list and
 * callback, and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListViewDialogKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareFilesExceededMaxLimitDialogKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSentDialogKt;

public final class ParticipantsDialogLambda implements Function2 {
    public final int variant;
    /**
     * Passed unchanged to whichever dialog is chosen; its element type is not checked here.
     */
    public final List items;
    /**
     * Handed to the dialog as its callback; this class never calls it itself.
     */
    public final Function0 onConfirm;

    // The third argument is not used.
    public ParticipantsDialogLambda(List list, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.onConfirm = function0;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = this.items;
        Function0 function0 = this.onConfirm;
        // Every case has the same shape and differs only in the target dialog, so adding a dialog
        // needs a new case number that matches what callers pass as the variant.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ParticipantsListViewDialogKt.ParticipantsListViewDialog(list, function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChannelListViewDialogKt.ChannelListViewDialogUI(list, function0, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExternalShareFilesExceededMaxLimitDialogKt.ExternalShareFilesExceededMaxLimitDialog(list, function0, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExternalShareSentDialogKt.ExternalShareSentDialog(list, function0, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
