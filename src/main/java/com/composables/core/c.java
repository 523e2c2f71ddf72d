/*
 * Re-calls one of several composables with stored arguments. invoke receives a Composer and an
 * int, then calls the composable picked by a, passing c and d cast to that composable's parameter
 * types along with the saved changed flags. The pairing of a with c and d is set at construction.
 * A mismatch shows up only as a ClassCastException when invoke runs. Every branch returns Unit.
 */
package com.composables.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.RemoveRemoteParticipantConfirmationDialogKt;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMViewKt;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryAndCallsDialogHeaderKt;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryAndCallsDialogHeaderState;
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogViewHolderData;
import trident.com.dialoga.apps.trident.ui.main.history.list.view.compose.CallRowViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistChatMessages;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistViewKt;

public final class c implements Function2 {
    // Selects which composable invoke() recomposes.
    public final int a;
    public final Object c;
    public final Object d;
    public final int b;

    /**
     * Scroll-area form: a is fixed at 0, so invoke calls ScrollAreaKt.e with the stored scope and
     * modifier.
     */
    public c(ScrollbarScope scope, Modifier modifier, ThumbVisibility visibility, int changed) {
        this.a = 0;
        this.c = scope;
        this.d = modifier;
        this.b = changed;
    }

    /**
     * General form: i2 selects the branch and i holds the changed flags. obj and obj2 must match
     * the types that branch casts to; for example, i2 = 2 needs a List and a Modifier.
     */
    public c(Object obj, int i, int i2, Object obj2) {
        this.a = i2;
        this.c = obj;
        this.d = obj2;
        this.b = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Values 0 to 4 each pick a specific composable. Any other value, including 5 and negative
        // numbers, runs ThotAssistView.
        switch (this.a) {
            case 0:
                ((Number) obj2).intValue();
                // b | 1 sets the lowest bit of the saved flags before updateChangedFlags adjusts
                // them, so b = 6 passes 7.
                ScrollAreaKt.e((ScrollbarScope) this.c, (Modifier) this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                RemoveRemoteParticipantConfirmationDialogKt.RemoveRemoteParticipantConfirmationDialog((Function0) this.c, (Function0) this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                CallLLMViewKt.CallLLMView((List) this.c, (Modifier) this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 3:
                ((Number) obj2).intValue();
                CallSummaryAndCallsDialogHeaderKt.CallSummaryAndCallsDialogHeader((CallSummaryAndCallsDialogHeaderState) this.c, (Function0) this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 4:
                ((Number) obj2).intValue();
                CallRowViewKt.CallRowView((CallLogViewHolderData) this.c, (Function1) this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                ThotAssistViewKt.ThotAssistView((THOTAssistChatMessages) this.c, (Modifier) this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
        }
    }
}
