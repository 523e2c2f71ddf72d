/*
 * Stores up to six arguments plus a variant number and, when invoked with a Composer and an int,
 * renders one of seven composables with those arguments and returns Unit. The general constructor
 * lets the caller choose the variant, while the other two fix variants 5 and 6 for the template
 * send form and the template selector. Every branch casts the stored slots to the types its
 * composable expects and builds the changed mask from the constant 1 rather than from the second
 * argument.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation.ThotAssistExternalConversationChatViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation.ThotAssistExternalConversationViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member.ThotAssistMemberChatViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member.ThotAssistMemberViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistFullScaffoldViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget.ThotAssistWidgetChatViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget.ThotAssistWidgetViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationTemplate;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view.CreateExternalConversationViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view.ExternalConversationTemplateSelectorViewState;
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel;
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel;

/**
 * Implements Function2 so it can stand in for a two-argument composable lambda; because the slots
 * are untyped, a mismatch between variant and stored values shows up only as a ClassCastException
 * inside invoke.
 */
public final class ViewSwitchLambda implements Function2 {
    // Selects which composable the lambda renders
    public final int variant;
    /**
     * Generic argument slots whose meaning depends on variant, for example first holds a
     * CallLanguagesViewState in variant 0 but a Modifier.Companion in variants 1 to 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Typed as Function rather than Object, so every variant must put a function here: a Function1
     * in variant 0 and a Function0 in variants 1 to 6.
     */
    public final Function sixth;

    /**
     * The caller supplies variant directly, and the stored values must fit the casts of that
     * branch in invoke.
     */
    public ViewSwitchLambda(Object first, Object second, Object third, Object fourth, Object fifth, Function sixth, int i, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes variant 5; the template arrives as the second parameter but is stored in third, and
     * the Function1 arrives third but is stored in second, so invoke reads third before second and
     * TemplateSendForm gets its arguments in this constructor's parameter order.
     */
    public ViewSwitchLambda(String first, ExternalConversationTemplate third, Function1 second, Function0 fourth, Function2 fifth, Function0 sixth, int i) {
        this.variant = 5;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes variant 6, which invoke handles in its default branch; the last two functions are
     * stored swapped, and invoke passes sixth ahead of fifth, so TemplateSelector again sees them
     * in this constructor's parameter order.
     */
    public ViewSwitchLambda(ExternalConversationTemplateSelectorViewState first, Function1 second, Function1 third, Function1 fourth, Function0 sixth, Function1 fifth, int i) {
        this.variant = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((java.lang.Number) obj2).intValue();
                // obj2 is unboxed only through its cast, which throws if it is null or not a
                // Number; the changed mask always comes from the constant 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Variant 0 passes the view state and five Function1 callbacks, the last one taken
                // from the Function-typed sixth slot.
                CallLanguagesViewKt.CallLanguagesContent((CallLanguagesViewState) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((java.lang.Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Variants 1 to 4 share one argument shape: a Modifier.Companion, a
                // screen-specific view model, the text-actions, personalization drop-down and
                // internal-share view models, and a Function0; only the view model type and the
                // composable called differ.
                ThotAssistExternalConversationChatViewKt.ExternalConversationChat((Modifier.Companion) this.first, (ThotAssistExternalConversationViewModel) this.second, (TextActionsViewModel) this.third, (THOTAssistPersonalizationsDropDownMenuViewModel) this.fourth, (InternalShareListViewModel) this.fifth, (Function0) this.sixth, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((java.lang.Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ThotAssistMemberChatViewKt.ThotAssistMemberChatContent((Modifier.Companion) this.first, (ThotAssistMemberViewModel) this.second, (TextActionsViewModel) this.third, (THOTAssistPersonalizationsDropDownMenuViewModel) this.fourth, (InternalShareListViewModel) this.fifth, (Function0) this.sixth, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((java.lang.Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ThotAssistFullScaffoldViewKt.ThotAssistFullScaffold((Modifier.Companion) this.first, (ThotAssistViewModel) this.second, (TextActionsViewModel) this.third, (THOTAssistPersonalizationsDropDownMenuViewModel) this.fourth, (InternalShareListViewModel) this.fifth, (Function0) this.sixth, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((java.lang.Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ThotAssistWidgetChatViewKt.thotAssistWidgetChatView((Modifier.Companion) this.first, (ThotAssistWidgetViewModel) this.second, (TextActionsViewModel) this.third, (THOTAssistPersonalizationsDropDownMenuViewModel) this.fourth, (InternalShareListViewModel) this.fifth, (Function0) this.sixth, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((java.lang.Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CreateExternalConversationViewKt.TemplateSendForm((String) this.first, (ExternalConversationTemplate) this.third, (Function1) this.second, (Function0) this.fourth, (Function2) this.fifth, (Function0) this.sixth, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for variant 6 from the third constructor and also for any value outside 0 to
            // 5, whose stored slots would then have to fit TemplateSelector's casts.
            default: {
                Composer composer = (Composer) obj;
                ((java.lang.Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CreateExternalConversationViewKt.TemplateSelector((ExternalConversationTemplateSelectorViewState) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, (Function0) this.sixth, (Function1) this.fifth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
