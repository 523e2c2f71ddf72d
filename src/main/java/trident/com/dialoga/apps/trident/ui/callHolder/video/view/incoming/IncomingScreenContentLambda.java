/*
 * Builds a Compose callback that, when the runtime calls it with a Composer and an Integer of
 * changed flags, re-runs one of twelve composable calls chosen by kind. These calls range from
 * incoming-call screens to summary dialogs, log views, a transfer confirmation and a share host.
 * Each constructor fills four untyped slots whose meaning depends on kind, and invoke casts them
 * back to the types that composable takes. An instance built with values that do not fit its kind
 * fails only later, inside invoke, with a ClassCastException.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenSharingVideoRendererKt;
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel;
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.ComposeAudioSnackBarKt;
import trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusViewModel;
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewDialogHeaderViewModel;
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewDialogKt;
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewModel;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryAndCallsDialogHeaderViewModel;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewDialogKt;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewModel;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewSize;
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.SummaryViewSize;
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogHeaderViewModel;
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogKt;
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog.ThotAssistCallLogViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog.ThotAssistCallLogViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog.ThotAssistExternalConversationLogViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog.ThotAssistExternalConversationLogViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogChatViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationConfirmTransferDialogKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationTransferSelectedDestination;
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareListViewKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareListViewModel;

// Restart lambda: re-invokes the composable selected by kind with updated changed flags.
public final class IncomingScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 10 each have a case of their own, and 11 or any other
     * value falls to the default share-dialog host.
     */
    public final int kind;
    /**
     * First argument of the chosen composable: a view model, a media stream, a Modifier.Companion
     * or a String, depending on kind.
     */
    public final Object target;
    /**
     * The only slot with a fixed type; every branch passes it on, though its place in the argument
     * list varies by kind.
     */
    public final Function0 onAction;
    /**
     * Holds a Function0 for kinds 0 to 3 and 10, and a second view model for the rest, so its
     * static type is Object.
     */
    public final Object extra;
    /**
     * Varies most by kind: a Function0 (0, 1), a Modifier (2), a Function1 (3), a size value (4 to
     * 6), an InternalShareListViewModel (7 to 9), a transfer destination (10) or a
     * ChangeStatusViewModel (default).
     */
    public final Object arg;

    /**
     * Fits kinds 4 to 9 and the default, where invoke casts extra to a view-model type; the int
     * before kind is not stored.
     */
    public IncomingScreenContentLambda(Object target, ViewModel extra, Object arg, Function0 onAction, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.arg = arg;
        this.onAction = onAction;
    }

    /**
     * Fits kinds 2 and 10, where target is a media stream or a String and extra is a second
     * Function0.
     */
    public IncomingScreenContentLambda(Object target, Object arg, Function0 onAction, Function0 extra, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.onAction = onAction;
        this.extra = extra;
    }

    /**
     * Fits kinds 0, 1 and 3, which take the view model first, then onAction, extra and arg in that
     * order.
     */
    public IncomingScreenContentLambda(ViewModel target, Function0 onAction, Function0 extra, Function arg, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.onAction = onAction;
        this.extra = extra;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns Unit.INSTANCE; what differs is the composable called, the order of
        // its arguments and the constant given to updateChangedFlags.
        switch (kind) {
            case 0: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The cast above only checks that changedArg is a non-null Integer, and its value
                // is then dropped; the flags passed on come from the constant 1 instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 extra = (Function0) this.extra;
                Function0 arg = (Function0) this.arg;
                // Arguments go view model, onAction, extra, arg, with the Composer and flags last.
                IncomingScreenSharingVideoCallRequestScreenKt.IncomingScreenSharingVideoCallRequestScreen((IncomingScreenSharingVideoViewModel) this.target, this.onAction, extra, arg, it, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 extra = (Function0) this.extra;
                Function0 arg = (Function0) this.arg;
                // Same shape as kind 0, for a plain incoming video call.
                IncomingVideoCallScreenKt.IncomingVideoScreen((IncomingVideoViewModel) this.target, this.onAction, extra, arg, it, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The constant here is not 1, so the branches cannot share one flags value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3457);
                Function0 extra = (Function0) this.extra;
                // Here arg is a Modifier and comes second, before both callbacks.
                ScreenSharingVideoRendererKt.ScreenSharingVideoRenderer((HallesMediaStream) this.target, (Modifier) this.arg, this.onAction, extra, it, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(433);
                Function0 extra = (Function0) this.extra;
                Function1 arg = (Function1) this.arg;
                // arg is a one-argument callback here, not a Function0.
                ComposeAudioSnackBarKt.ComposeAudioSnackBarView((AudioSnackBarViewModel) this.target, this.onAction, extra, arg, it, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SummaryViewSize arg = (SummaryViewSize) this.arg;
                Function0 action = this.onAction;
                // Kinds 4 to 6 share one layout: the header view model in target, the content view
                // model in extra, a size value in arg, and onAction just before the Composer.
                ImSummaryViewDialogKt.ImSummaryViewDialogWithViewModels((ImSummaryViewDialogHeaderViewModel) this.target, (ImSummaryViewModel) this.extra, arg, action, it, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoCallSummaryViewSize arg = (VideoCallSummaryViewSize) this.arg;
                Function0 action = this.onAction;
                // The size type here is VideoCallSummaryViewSize rather than SummaryViewSize.
                VideoCallSummaryViewDialogKt.VideoCallSummaryViewDialog((VideoCallSummaryAndCallsDialogHeaderViewModel) this.target, (VideoCallSummaryViewModel) this.extra, arg, action, it, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SummaryViewSize arg = (SummaryViewSize) this.arg;
                Function0 action = this.onAction;
                WidgetSummaryViewDialogKt.WidgetSummaryDialogFromViewModels((WidgetSummaryViewDialogHeaderViewModel) this.target, (WidgetSummaryViewModel) this.extra, arg, action, it, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InternalShareListViewModel arg = (InternalShareListViewModel) this.arg;
                Function0 action = this.onAction;
                // Kinds 7 to 9 pass Modifier.Companion from target, a log view model from extra
                // and the internal share list view model from arg.
                ThotAssistCallLogViewKt.ThotAssistCallLogView((Modifier.Companion) this.target, (ThotAssistCallLogViewModel) this.extra, arg, action, it, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InternalShareListViewModel arg = (InternalShareListViewModel) this.arg;
                Function0 action = this.onAction;
                ThotAssistExternalConversationLogViewKt.ThotAssistExternalConversationLogView((Modifier.Companion) this.target, (ThotAssistExternalConversationLogViewModel) this.extra, arg, action, it, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InternalShareListViewModel arg = (InternalShareListViewModel) this.arg;
                Function0 action = this.onAction;
                ThotAssistWidgetLogChatViewKt.ThotAssistWidgetLogChatView((Modifier.Companion) this.target, (ThotAssistWidgetLogViewModel) this.extra, arg, action, it, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 extra = (Function0) this.extra;
                Function0 action = this.onAction;
                // target must be a String, and onAction goes before extra, the reverse of kinds 0
                // to 3.
                ExternalConversationConfirmTransferDialogKt.ConfirmTransferDialog((String) this.target, (ExternalConversationTransferSelectedDestination) this.arg, action, extra, it, changed);
                return Unit.INSTANCE;
            }
            // Reached for kind 11 and any unlisted value, so an unexpected kind lands here and
            // throws at the ExternalShareListViewModel cast unless target happens to fit.
            default: {
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChangeStatusViewModel changeStatusViewModel = (ChangeStatusViewModel) this.arg;
                Function0 action = this.onAction;
                ExternalShareListViewKt.ExternalShareDialogHost((ExternalShareListViewModel) this.target, (LocalUserStatusViewModel) this.extra, changeStatusViewModel, action, it, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
