/*
 * Function0 that defers a selection change on ThotAssistWidgetLogViewModel for one stored message
 * id. Kind 0 calls toggleSelection and any other kind calls removeSelection; both branches return
 * Unit.INSTANCE.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThotAssistWidgetLogViewModelCall implements Function0 {
    public final int kind;

    public ThotAssistWidgetLogViewModelCall(ThotAssistWidgetLogViewModel viewModel, String messageId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = messageId;
    }

    @Override
    public final Object invoke() {
        // For example, kind 2 with argument "a" calls removeSelection("a") and returns Unit; only
        // exactly 0 toggles.
        switch (this.kind) {
            case 0:
                String messageId = this.argument;
                this.viewModel.toggleSelection(messageId);
                return Unit.INSTANCE;
            default:
                String messageId2 = this.argument;
                this.viewModel.removeSelection(messageId2);
                return Unit.INSTANCE;
        }
    }

    public final ThotAssistWidgetLogViewModel viewModel;
    public final String argument;
}
