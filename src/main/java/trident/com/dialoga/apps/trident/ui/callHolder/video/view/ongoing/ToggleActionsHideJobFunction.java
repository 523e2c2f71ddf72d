/*
 * Flips an expanded flag held in Compose state and keeps the job stored in hideActionsJob in step
 * with it. Kind 0 serves the screen-sharing call view and any other kind serves the video call
 * view. Each invoke first flips the flag, then calls onToggle, then reads the new flag. When the
 * flag is now true, any stored job is cancelled and replaced by a new one built with onAutoHide
 * and the flag; when it is false, the stored job is cancelled and the slot is cleared. Cancelling
 * before storing keeps an older job from this slot running next to its replacement.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ToggleActionsHideJobFunction implements Function0 {
    /**
     * Chooses the branch in invoke: 0 for the screen-sharing view, anything else for the video
     * view.
     */
    public final int kind;
    public final Function0 onToggle;
    public final MutableState expandedState;
    public final CoroutineScope scope;
    /**
     * Shared slot holding the current job or null; both branches read it back as a Job and cancel
     * it before writing.
     */
    public final MutableState hideActionsJob;
    public final Function0 onAutoHide;

    public ToggleActionsHideJobFunction(Function0 onToggle, MutableState expandedState, CoroutineScope scope, MutableState hideActionsJob, Function0 onAutoHide, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.expandedState = expandedState;
        this.scope = scope;
        this.hideActionsJob = hideActionsJob;
        this.onAutoHide = onAutoHide;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState sharingExpanded = this.expandedState;
                // The state must hold a non-null Boolean, or the unboxing throws. Flipping first
                // means onToggle and the check below both see the new value; e.g. false becomes
                // true and a new job is stored.
                sharingExpanded.setValue(Boolean.valueOf(!((Boolean) sharingExpanded.getValue()).booleanValue()));
                this.onToggle.invoke();
                if (((Boolean) sharingExpanded.getValue()).booleanValue()) {
                    MutableState jobState = this.hideActionsJob;
                    Job job = (Job) jobState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Stores the result of BuildersKt.c, given the scope and a block built from
                    // onAutoHide and the same expanded state, so later toggles can cancel it.
                    jobState.setValue(BuildersKt.c(this.scope, null, null, new ScreenSharingVideoCallViewKt$ScreenSharingVideoCallView$launchHideActionsJob$1(this.onAutoHide, sharingExpanded, null), 3));
                } else {
                    MutableState jobState = this.hideActionsJob;
                    Job job = (Job) jobState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    jobState.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                MutableState videoExpanded = this.expandedState;
                videoExpanded.setValue(Boolean.valueOf(!((Boolean) videoExpanded.getValue()).booleanValue()));
                this.onToggle.invoke();
                if (((Boolean) videoExpanded.getValue()).booleanValue()) {
                    MutableState jobState = this.hideActionsJob;
                    Job job = (Job) jobState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    CoroutineScope hideScope = this.scope;
                    final Function0 hideCallback = this.onAutoHide;
                    jobState.setValue(BuildersKt.c(hideScope, null, null, new VideoCallViewKt$VideoCallView$launchHideActionsJob$1(hideCallback, videoExpanded, null), 3));
                } else {
                    MutableState jobState = this.hideActionsJob;
                    Job job = (Job) jobState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    jobState.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
