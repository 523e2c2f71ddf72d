/*
 * One restartable Compose block shared by three message views, with kind choosing the target. Kind
 * 0 draws LocalTextMessage again, 1 draws ThotAssistRemoteTextMessage, and any other value draws
 * CallResultsDropDown. The constructor stores untyped fields that invoke casts to whatever the
 * chosen view takes, so a caller must pair each kind with matching argument types.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.storm.common.view.CallResultsDropDownKt;
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormCallResult;

public final class ThotAssistMessageComposable implements Function2 {

    /**
     * Selects the branch in invoke; all values other than 0 and 1 reach the dropdown branch.
     */
    public final int kind;

    /**
     * primary and secondary are Strings for kinds 0 and 1, and a List and a StormCallResult for
     * the dropdown; a wrong pairing fails with ClassCastException inside invoke.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    /**
     * For kinds 0 and 1 both callback and modifier are cast to Function0, so modifier there holds
     * a second no-argument callback rather than a Modifier; only the dropdown casts them to
     * Function1 and Modifier.Companion.
     */
    public final Function callback;
    public final Object modifier;

    public ThotAssistMessageComposable(
            Object primary,
            Object secondary,
            boolean flag,
            Function callback,
            Object modifier,
            int unused,
            int kind
    ) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object changedFlags
    ) {
        switch (this.kind) {
            case 0: {
                // In every branch the Integer flags argument is only touched through getClass, so
                // a null value there throws NullPointerException before any view is drawn.
                Composer composerObj = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int changedFlagsValue = RecomposeScopeImplKt.a(1);
                ThotAssistLocalTextMessageViewKt.LocalTextMessage(
                        (String) this.primary,
                        (String) this.secondary,
                        this.flag,
                        (Function0) this.callback,
                        (Function0) this.modifier,
                        composerObj,
                        changedFlagsValue
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composerObj = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int changedFlagsValue = RecomposeScopeImplKt.a(1);
                ThotAssistRemoteTextMessageViewKt.ThotAssistRemoteTextMessage(
                        (String) this.primary,
                        (String) this.secondary,
                        this.flag,
                        (Function0) this.callback,
                        (Function0) this.modifier,
                        composerObj,
                        changedFlagsValue
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composerObj = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int changedFlagsValue = RecomposeScopeImplKt.a(24577);
                CallResultsDropDownKt.CallResultsDropDown(
                        (List) this.primary,
                        (StormCallResult) this.secondary,
                        this.flag,
                        (Function1) this.callback,
                        (Modifier.Companion) this.modifier,
                        composerObj,
                        changedFlagsValue
                );
                return Unit.INSTANCE;
            }
        }
    }
}
