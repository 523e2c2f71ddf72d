/*
 * One Compose lambda class stands in for three composables, chosen by kind, which each constructor
 * fixes: 0 draws CancelDoneDialogScaffold, 1 draws MagicWandLayout and 2 draws OutlinedDropDown.
 * The Object and Function fields are shared slots whose meaning depends on kind, so invoke casts
 * each back to the type its constructor stored there. Each branch takes the caller's composer,
 * unboxes the second argument without using it, and forwards the stored values.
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

import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandExamples;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandMessages;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view.OutlinedDropDownKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view.OutlinedDropDownViewItem;

public final class ComposableDialogContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds the title for kind 0, the suggestion examples for kind 1 and the item list for kind 2.
     */
    public final Object primaryArg;
    public final boolean enabled;
    /**
     * A Modifier for kinds 0 and 2, but the MagicWandMessages value for kind 1.
     */
    public final Object modifier;
    /**
     * A Function0 for kinds 0 and 1, but the selected OutlinedDropDownViewItem for kind 2.
     */
    public final Object onAction;
    public final Function onSelect;
    /**
     * The composable content for kinds 0 and 2, and the onMessage Function1 for kind 1.
     */
    public final Function content;
    /**
     * For kind 2 this holds the defaults value, not the changed value.
     */
    public final int changedFlags;

    public ComposableDialogContentLambda(String title, boolean enabled, Modifier modifier, Function0 onAction, Function0 onSelect, ComposableLambdaImpl content, int changedFlags) {
        this.kind = 0;
        this.primaryArg = title;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // changedFlags | 1 sets the lowest bit before the value goes to
                // RecomposeScopeImplKt.a; e.g. 6 becomes 7 and 7 stays 7.
                int scaffoldFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                ComposableLambdaImpl scaffoldContent = (ComposableLambdaImpl) this.content;
                CancelDoneDialogScaffoldKt.CancelDoneDialogScaffold((String) this.primaryArg, this.enabled, (Modifier) this.modifier, (Function0) this.onAction, (Function0) this.onSelect, scaffoldContent, composer, scaffoldFlags);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int magicWandFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                MagicWandViewKt.MagicWandLayout(this.enabled, (MagicWandExamples) this.primaryArg, (MagicWandMessages) this.modifier, (Function1) this.onSelect, (Function1) this.content, (Function0) this.onAction, composer, magicWandFlags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Kind 2 passes a fixed value to RecomposeScopeImplKt.a instead of one derived
                // from changedFlags, and hands changedFlags over as the last, defaults argument.
                int dropDownFlags = RecomposeScopeImplKt.a(1769857);
                ComposableLambdaImpl dropDownContent = (ComposableLambdaImpl) this.content;
                int defaultFlags = this.changedFlags;
                OutlinedDropDownKt.OutlinedDropDown((List) this.primaryArg, (OutlinedDropDownViewItem) this.onAction, this.enabled, (Function1) this.onSelect, (Modifier) this.modifier, dropDownContent, composer, dropDownFlags, defaultFlags);
                return Unit.INSTANCE;
        }
    }

    public ComposableDialogContentLambda(List items, OutlinedDropDownViewItem selectedItem, boolean enabled, Function1 onSelect, Modifier modifier, ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.kind = 2;
        this.primaryArg = items;
        this.onAction = selectedItem;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = defaultFlags;
    }

    /**
     * Arguments map to slots as follows: suggestions go into primaryArg, messages into modifier
     * and onMessage into content.
     */
    public ComposableDialogContentLambda(boolean enabled, MagicWandExamples sugestions, MagicWandMessages magicWandMessages, Function1 onSelect, Function1 onMessage, Function0 onAction, int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.primaryArg = sugestions;
        this.modifier = magicWandMessages;
        this.onSelect = onSelect;
        this.content = onMessage;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }
}
