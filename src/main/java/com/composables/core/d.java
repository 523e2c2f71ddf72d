/*
 * Bundles up to three captured arguments with a case number, so that one Function2 class can
 * re-run any of 26 branches' composables when Compose restarts a recompose scope. invoke casts its
 * first argument to the Composer and picks a branch from a. That branch casts b, c and d back to
 * the types its composable expects and calls it with a changed-flags value computed from a fixed
 * constant. The fields are final and set only in the constructors, so one instance can be invoked
 * any number of times with the same arguments. Whoever builds an instance must pair the case
 * number with fields of matching types, because a mismatch only shows up as a ClassCastException
 * inside invoke.
 */
package com.composables.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallPopUpsContainerKt;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallPopUpsContainerViewModel;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsConfirmSendInviteDialogKt;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsConfirmSendInviteDialogState;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallKt;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.VideoCallParticipantToAdd;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingScreenSharingVideoCallRequestScreenKt;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoCallScreenKt;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoCallScreenState;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoCallState;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.language.VideoCallLanguagesViewKt;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.language.VideoCallLanguagesViewState;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.AudioOutputSelectorViewKt;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.AudioOutputSelectorViewState;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.PillShapeBackgroundTitleKt;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenSharingVideoCallViewKt;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenSharingVideoCallViewModel;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoCallViewKt;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoCallViewModel;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.VideoTranscriptionsViewKt;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryAndCallsDialogHeaderViewModel;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MemberTopBarActionsViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MemberTopBarActionsViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.THOTBrainTopBarActionsViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.THOTBrainTopBarActionsViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotCallPersonalizationsViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotPersonalizationViewState;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageResource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenuKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view.CreateExternalConversationConfirmationDialogKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetTopBarActionsViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetTopBarActionsViewModel;
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareConfirmForwardDialogKt;
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareConfirmForwardDialogState;
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel;
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationViewItems;
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationViewKt;
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationViewItems;
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationViewKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareConfirmScheduleDialogState;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareConfirmScheduleTextDialogState;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareConfirmScheduledSendFilesDialogKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareConfirmScheduledSendTextDialogKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareConfirmSendDialogState;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareConfirmSendFilesDialogKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareConfirmSendTextsDialogKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareConfirmSendTextsDialogState;
import trident.com.dialoga.apps.trident.ui.storm.detail.view.DatePickerButtonKt;

// Shared restart lambda: field a selects which composable invoke() calls again.
public final class d implements Function2 {
    /**
     * Branch selector read on every invoke. Values 0 to 24 pick a specific composable, and any
     * other value, negatives included, falls through to the date picker branch.
     */
    public final int a;
    /**
     * First argument of almost every callee, such as a state, view model, string, list or date. In
     * cases 3 and 11 it is passed last, because those callees take the flags and composer first.
     */
    public final Object b;
    /**
     * Usually the callee's third parameter, often a second callback. In cases 9 and 10 it is the
     * composable content and is passed second, ahead of c.
     */
    public final Object d;
    /**
     * Usually the callee's second parameter, such as a modifier, list, selection callback or
     * dismiss callback. In cases 9 and 10 it is the close callback and is passed after d.
     */
    public final Object c;

    /**
     * Puts the second parameter into d and the third into c, the reverse of the other constructor.
     * Its second parameter is typed ComposableLambdaImpl, and d is the field that cases 0, 9, 10
     * and 11 read as content.
     */
    public d(Object target, ComposableLambdaImpl firstArg, Object secondArg, int i, int kind) {
        this.a = kind;
        this.b    = target;
        this.d  = firstArg;
        this.c = secondArg;
    }

    /**
     * Maps the second and third parameters to c and d in that order. A call site using this form
     * must therefore pass them in the order the chosen branch reads c and d.
     */
    public d(Object target, Object secondArg, Object firstArg, int i, int kind) {
        this.a = kind;
        this.b    = target;
        this.c  = secondArg;
        this.d = firstArg;
    }

    /**
     * Every branch ends by returning Unit.INSTANCE, so the result only signals that the composable
     * call completed.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // The cast runs before the switch, so every branch, the default one included, needs o to
        // be a Composer.
        Composer composer = (Composer) o;
        switch (a) {
            case 0: {
                // Every flags constant in this switch (1, 49 or 385) is odd, so the lowest bit is
                // always set in the value passed to updateChangedFlags. Which constant a branch
                // uses is fixed per case, unlike class e, which keeps its flags in a field.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);

                ComposableLambdaImpl content = (ComposableLambdaImpl) d;
                // Casting c to Modifier.Companion means this branch only accepts the bare
                // companion modifier. Any chained or element modifier in c throws a
                // ClassCastException here.
                ScrollAreaKt.b((LazyListScrollAreaState)b, (Modifier.Companion)c, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Three view models passed in field order b, c, d with flags constant 1. Most
                // branches below follow this same layout.
                CallPopUpsContainerViewModel second = (CallPopUpsContainerViewModel) b;
                CallSummaryAndCallsDialogHeaderViewModel callSummaryViewModel     = (CallSummaryAndCallsDialogHeaderViewModel) c;
                CallSummaryViewModel       audioCallSummaryViewModel = (CallSummaryViewModel) d;
                CallPopUpsContainerKt.CallPopUpsContainer(second, callSummaryViewModel, audioCallSummaryViewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2:{
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AddParticipantsConfirmSendInviteDialogState state = (AddParticipantsConfirmSendInviteDialogState)b;

                // Both callbacks take no arguments. c is the dismiss path and d is the confirm
                // path, and they are passed in that order.
                Function0 onCloseRequest = (Function0) c;
                Function0 onConfirmAddParticipantsToVideoCall = (Function0) d;
                AddParticipantsConfirmSendInviteDialogKt.addParticipantsConfirmSendInviteDialog(state, onCloseRequest, onConfirmAddParticipantsToVideoCall, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                // This callee takes the flags and composer first and the participant last, so the
                // arguments run c, d, b instead of the usual b, c, d.
                AddParticipantsToVideoCallKt.VideoCallParticipantItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, (Modifier)c, (Function0<Unit>)d, (VideoCallParticipantToAdd)b);
                return Unit.INSTANCE;
            }
            case 4:
            {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

                Function0 onAnswer = (Function0) c;
                Function0 onReject = (Function0) d;
                // Same method name as case 5 but on a different holder class with a different
                // state type. Here b must be an IncomingVideoCallScreenState, so swapping the case
                // numbers 4 and 5 would make the cast fail.
                IncomingScreenSharingVideoCallRequestScreenKt.IncomingVideoCallScreen((IncomingVideoCallScreenState) b, onAnswer, onReject, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                IncomingVideoCallState second = (IncomingVideoCallState) b;

                Function0 onAnswer = (Function0) c;
                Function0 onReject = (Function0) d;
                IncomingVideoCallScreenKt.IncomingVideoCallScreen(second, onAnswer, onReject, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6:{
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoCallLanguagesViewState state = (VideoCallLanguagesViewState)b;

                // The local names call d the captions callback and c the original-language
                // callback, and the call passes c before d. So the callee's second parameter is
                // always c, whatever it is named here.
                Function1 onSelectCaptionsLanguage = (Function1) d;
                Function1 onSelectOriginalLanguage = (Function1) c;
                VideoCallLanguagesViewKt.VideoCallLanguagesContent(state, onSelectOriginalLanguage, onSelectCaptionsLanguage, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                // Uses 385 like cases 0 and 11 and the default branch; most other cases use 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                Function1 onSelect = (Function1) c;
                Function0 onCancel = (Function0) d;
                AudioOutputSelectorViewKt.AudioOutputSelectorView((AudioOutputSelectorViewState)b, onSelect, onCancel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8:{
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String second = (String) b;

                // c must hold a boxed Long. A long value stored through the Object parameter
                // arrives autoboxed and passes, but an Integer would fail this cast.
                Long callDuration = (Long) c;
                Modifier modifier = (Modifier) d;
                PillShapeBackgroundTitleKt.PillShapeBackgroundTitle(second, callDuration, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ScreenSharingVideoCallViewModel second = (ScreenSharingVideoCallViewModel) b;
                // Content comes from d and the close callback from c, and the call passes d before
                // c. This is the reverse of the c-then-d order most branches use.
                ComposableLambdaImpl content = (ComposableLambdaImpl) d;
                Function0 onCloseCall = (Function0) c;
                ScreenSharingVideoCallViewKt.ScreenSharingVideoCallView(second, content, onCloseCall, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                // Mirrors case 9 with the same field layout and flags constant 49, differing only
                // in the view model type and the function called.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                VideoCallViewModel second = (VideoCallViewModel) b;
                ComposableLambdaImpl content = (ComposableLambdaImpl) d;
                Function0 onCloseCall = (Function0) c;
                VideoCallViewKt.VideoCallScreen(second, content, onCloseCall, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11:
                // Arguments run flags, composer, d, c, b, the reverse of the field order. The List
                // in b is cast raw, so its element type is not checked here and only matters
                // inside the callee.
                VideoTranscriptionsViewKt.VideoTranscriptionsView(
                        RecomposeScopeImplKt.updateChangedFlags(385),
                        composer,
                        (ComposableLambdaImpl) d,
                        (Modifier)      c,
                        (List)          b
                );
                return Unit.INSTANCE;
            case 12: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MemberTopBarActionsViewModel second = (MemberTopBarActionsViewModel) b;
                Function0 onStartCall = (Function0) c;
                Function0 onStartVideoCall = (Function0) d;
                MemberTopBarActionsViewKt.MemberTopBarActionsView(second, onStartCall, onStartVideoCall, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Two different view models sit in b and c and the transcription callback in d.
                // The three are passed in field order with flags constant 1.
                THOTBrainTopBarActionsViewModel second = (THOTBrainTopBarActionsViewModel) b;
                ThotCallPersonalizationsViewModel actionsViewModel = (ThotCallPersonalizationsViewModel) c;
                Function0 onTranscriptionClick = (Function0) d;
                THOTBrainTopBarActionsViewKt.TopBarActionsWithViewModel(second, actionsViewModel, onTranscriptionClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ThotPersonalizationViewState second = (ThotPersonalizationViewState) b;
                // c is cast to a raw List, so only the List type is checked here. A list with
                // unexpected elements passes this cast and only fails where the callee reads an
                // element.
                List supportedLanguages = (List) c;
                Function1 onLanguagesSelected = (Function1) d;
                THOTAssistPersonalizationsDropDownMenuKt.THOTAssistPersonalizationsDropDownMenu(second, supportedLanguages, onLanguagesSelected, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                List supportedLanguages = (List) c;
                Function1 onLanguageSelected = (Function1) d;
                // Same layout as case 14, but b is a LanguageResource, cast inline, and the
                // callback picks a single language.
                LanguageTranslationDropDownMenuKt.LanguageTranslationDropDownMenu((LanguageResource) b, supportedLanguages, onLanguageSelected, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onDismissRequest = (Function0) c;
                Function0 onConfirmCreateExternalConversation = (Function0) d;
                // b goes straight through as the dialog's String argument, so any non-String value
                // in b fails the cast.
                CreateExternalConversationConfirmationDialogKt.ConfirmationDialog((String) b, onDismissRequest, onConfirmCreateExternalConversation, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                WidgetTopBarActionsViewModel second = (WidgetTopBarActionsViewModel) b;

                // b and c are view models of two different classes, and the callee receives them
                // in that order, followed by the confirm callback.
                InternalShareListViewModel chatViewModel = (InternalShareListViewModel) c;
                Function0 onSelectedChatsConfirmed = (Function0) d;
                WidgetTopBarActionsViewKt.WidgetTopBar(second, chatViewModel, onSelectedChatsConfirmed, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                InternalShareConfirmForwardDialogState state = (InternalShareConfirmForwardDialogState)b;
                Function0 onCloseRequest = (Function0) c;
                Function0 onConfirmForward = (Function0) d;
                InternalShareConfirmForwardDialogKt.ConfirmForwardDialog(state, onCloseRequest, onConfirmForward, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchInConversationViewItems items = (SearchInConversationViewItems) b;
                // c is cast to a one-argument callback and d to a no-argument callback. A caller
                // that swaps them gets a ClassCastException at the cast, not at the call.
                Function1 onItemClicked = (Function1) c;
                Function0 onNavigateBack = (Function0) d;
                SearchInConversationViewKt.SearchInConversationContent(items, onItemClicked, onNavigateBack, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchInExternalConversationViewItems items = (SearchInExternalConversationViewItems) b;
                // Same shape as case 19, but for the external-conversation search items and
                // content function.
                Function1 navigationRequests = (Function1) c;
                Function0 navigateBack = (Function0) d;
                SearchInExternalConversationViewKt.SearchInExternalConversationContent(items, navigationRequests, navigateBack, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 21:
            {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 21 to 24 share one layout: the state in b, the close callback in c and the
                // send callback in d. They differ only in the state type and the dialog function,
                // so the state class decides which case number a caller must use.
                ExternalShareConfirmScheduleDialogState state = (ExternalShareConfirmScheduleDialogState) b;
                Function0 onCloseRequest = (Function0) c;
                Function0 onSend =  (Function0) d;

                ExternalShareConfirmScheduledSendFilesDialogKt.ExternalShareConfirmScheduledSendFilesDialog(
                        state,
                        onCloseRequest,
                        onSend,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
            }
            case 22:{
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Scheduled text variant; b must be the text schedule state, not the files
                // schedule state used in case 21.
                ExternalShareConfirmScheduleTextDialogState state = (ExternalShareConfirmScheduleTextDialogState) b;
                Function0 onCloseRequest = (Function0) c;
                Function0 onSend = (Function0)d;

                ExternalShareConfirmScheduledSendTextDialogKt.ExternalShareConfirmScheduledSendTextDialog(
                        state,
                        onCloseRequest,
                        onSend,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
            }
            case 23:{
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Immediate-send files variant; its state type differs from the scheduled variants
                // in cases 21 and 22.
                ExternalShareConfirmSendDialogState state = (ExternalShareConfirmSendDialogState) b;
                Function0 onCloseRequest = (Function0) c;
                Function0 onSend = (Function0)d;

                ExternalShareConfirmSendFilesDialogKt.ExternalShareConfirmSendFilesDialog(
                        state,
                        onCloseRequest,
                        onSend,
                        composer,
                        changedFlags
                );

                return Unit.INSTANCE;
            }
            case 24:{
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Texts variant of the immediate-send dialog, using the same close and send
                // callback layout as cases 21 to 23.
                ExternalShareConfirmSendTextsDialogState externalShareConfirmSendTextsDialogState = (ExternalShareConfirmSendTextsDialogState)b;
                Function0 onCloseRequest = (Function0) c;
                Function0 onSend = (Function0)d;

                ExternalShareConfirmSendTextsDialogKt.ExternalShareConfirmSendTextsDialog(
                        externalShareConfirmSendTextsDialogState,
                        onCloseRequest,
                        onSend,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
            }
            // Reached for every a outside 0 to 24. Any such kind renders the date picker and
            // requires b to be a java.util.Date, c a one-argument callback and d a no-argument
            // callback.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                Date focusedDate = (Date) b;
                Function1 onDateSelected = (Function1) c;
                Function0 onToggleDatePicker = (Function0) d;
                DatePickerButtonKt.DatePickerButton(focusedDate, onDateSelected, onToggleDatePicker, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
