/*
 * Captures every argument of ThotAssistChatView so the Compose runtime can call it again later as
 * a restartable block. invoke receives the composer and a changed-flags value but does not use
 * that value. It passes the stored changedFlags, with its lowest bit set, through
 * RecomposeScopeImplKt.a, then draws ThotAssistChatView again with the same stored arguments and
 * returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel;
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel;

public final class ThotAssistChatComposable implements Function2 {
    public final boolean isEditing;
    public final boolean isEnabled;
    public final THOTAssistChatMessages messages;
    public final TextActionsViewModel textActions;
    public final THOTAssistPersonalizationsDropDownMenuViewModel personalizations;
    public final InternalShareListViewModel shareList;
    public final Function1 onMessageAction;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Modifier modifier;
    /**
     * Flags from the original call; they stay unchanged across restarts, and only the copy passed
     * on has bit 1 ORed in, e.g. 6 becomes 7 before it goes through RecomposeScopeImplKt.a.
     */
    public final int changedFlags;

    public ThotAssistChatComposable(
            boolean isEditing,
            boolean isEnabled,
            THOTAssistChatMessages messages,
            TextActionsViewModel textActions,
            THOTAssistPersonalizationsDropDownMenuViewModel personalizations,
            InternalShareListViewModel shareList,
            Function1 onMessageAction,
            Function1 onSelect,
            Function0 onRetry,
            Modifier modifier,
            int changedFlags
    ) {
        this.isEditing = isEditing;
        this.isEnabled = isEnabled;
        this.messages = messages;
        this.textActions = textActions;
        this.personalizations = personalizations;
        this.shareList = shareList;
        this.onMessageAction = onMessageAction;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object changedFlags
    ) {
        // The composer arrives untyped through Function2, so it is cast back before use; an
        // argument that is not a Composer fails here with ClassCastException.
        Composer composerObj = (Composer) composer;
        ((Integer) changedFlags).intValue();
        int changedFlagsValue = RecomposeScopeImplKt.a(this.changedFlags | 1);
        // Swapping same-typed arguments, such as the two booleans or the two Function1 callbacks,
        // would still compile, so the order used here must be kept exactly.
        ThotAssistChatViewKt.ThotAssistChatView(
                this.isEditing,
                this.isEnabled,
                this.messages,
                this.textActions,
                this.personalizations,
                this.shareList,
                this.onMessageAction,
                this.onSelect,
                this.onRetry,
                this.modifier,
                composerObj,
                changedFlagsValue
        );
        return Unit.INSTANCE;
    }
}
