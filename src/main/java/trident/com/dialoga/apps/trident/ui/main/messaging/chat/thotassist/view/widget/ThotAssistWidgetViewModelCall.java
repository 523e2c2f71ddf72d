/*
 * Function0 that defers one of two ThotAssistWidgetViewModel calls on a stored message id, chosen
 * by kind. Kind 0 calls toggle, any other value calls select, and invoke returns whatever that
 * call returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget;

import kotlin.jvm.functions.Function0;

public final class ThotAssistWidgetViewModelCall implements Function0 {
    public final int kind;

    public ThotAssistWidgetViewModelCall(ThotAssistWidgetViewModel viewModel, String messageId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = messageId;
    }

    @Override
    public final Object invoke() {
        // For example, kind 1 or kind 7 with argument "m1" both run select(viewModel, "m1"); only
        // exactly 0 reaches toggle.
        switch (this.kind) {
            case 0:
                String messageId = this.argument;
                return ThotAssistWidgetViewModel.toggle(this.viewModel, messageId);
            default:
                String messageId2 = this.argument;
                return ThotAssistWidgetViewModel.select(this.viewModel, messageId2);
        }
    }

    public final ThotAssistWidgetViewModel viewModel;
    public final String argument;
}
