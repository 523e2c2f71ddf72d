/*
 * Redraws one of five dialog or screen composables when invoked with a composer, using the
 * arguments captured at construction. The variant picks the target: 0 is the Trident dialog
 * content, 1 the call resume email view, 2 the external conversation menu, 3 the contact details
 * view, and any other value the storm call preview. The five object fields are shared slots whose
 * real types depend on the variant. A constructor call and the variant it sets must therefore
 * agree, or the casts in invoke throw ClassCastException.
 */
package trident.com.dialoga.apps.trident.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view.SendCallResumeEmailState;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view.SendCallResumeEmailViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationMenuKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationMenuState;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailsViewKt;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailsViewModel;
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewData;
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewViewKt;

public final class CommonScreenLambda implements Function2 {
    // Selects which composable is restarted by invoke.
    public final int variant;
    /**
     * First argument of the target: a String title for variant 0, or the state, view model or
     * preview data object for the other variants.
     */
    public final Object $title;
    public final Function0 $onDismiss;
    /**
     * This slot and the next hold a Modifier and a List for variant 0, Function1 callbacks for
     * variant 1, and Function0 callbacks for every other variant.
     */
    public final Object $contentItemModifier;
    public final Object $contentItemCopy;
    public final Function $content;

    /**
     * General constructor where the caller supplies the variant, so it must pass objects of that
     * variant's types. For example, variant 3 needs a ContactDetailsViewModel first and Function0
     * values in the three function slots.
     */
    public CommonScreenLambda(Object title, Function0 onDismiss, Function contentItemModifier, Function contentItemCopy, Function0 content, int changed, int variant) {
        this.variant = variant;
        this.$title = title;
        this.$onDismiss = onDismiss;
        this.$contentItemModifier = contentItemModifier;
        this.$contentItemCopy = contentItemCopy;
        this.$content = content;
    }

    /**
     * Dialog content constructor: it fixes the variant at 0, and its parameter types are exactly
     * the ones cast in that branch.
     */
    public CommonScreenLambda(String title, Modifier contentItemModifier, List contentItemCopy, Function0 onDismiss, ComposableLambdaImpl content, int changed) {
        this.variant = 0;
        this.$title = title;
        this.$contentItemModifier = contentItemModifier;
        this.$contentItemCopy = contentItemCopy;
        this.$onDismiss = onDismiss;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The value 1 goes through updateChangedFlags to become the changed mask for every branch,
        // marking the call as a forced restart rather than one driven by comparing arguments.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.variant) {
            case 0:
                TridentDialogKt.TridentDialogContent((String) this.$title, (Modifier) this.$contentItemModifier, (List) this.$contentItemCopy, this.$onDismiss, (ComposableLambdaImpl) this.$content, composer, $changed);
                return Unit.INSTANCE;
            case 1:
                SendCallResumeEmailViewKt.SendCallResumeEmailView((SendCallResumeEmailState) this.$title, this.$onDismiss, (Function1) this.$contentItemModifier, (Function1) this.$contentItemCopy, (Function0) this.$content, composer, $changed);
                return Unit.INSTANCE;
            case 2:
                ExternalConversationMenuKt.ExternalConversationMenu((ExternalConversationMenuState) this.$title, this.$onDismiss, (Function0) this.$contentItemModifier, (Function0) this.$contentItemCopy, (Function0) this.$content, composer, $changed);
                return Unit.INSTANCE;
            case 3:
                ContactDetailsViewKt.ContactDetailsView((ContactDetailsViewModel) this.$title, this.$onDismiss, (Function0) this.$contentItemModifier, (Function0) this.$contentItemCopy, (Function0) this.$content, composer, $changed);
                return Unit.INSTANCE;
            // Every variant outside 0 to 3, including negative ones, reaches this branch.
            default:
                StormCallPreviewViewKt.StormCallPreviewView((StormCallPreviewData) this.$title, this.$onDismiss, (Function0) this.$contentItemModifier, (Function0) this.$contentItemCopy, (Function0) this.$content, composer, $changed);
                return Unit.INSTANCE;
        }
    }
}
