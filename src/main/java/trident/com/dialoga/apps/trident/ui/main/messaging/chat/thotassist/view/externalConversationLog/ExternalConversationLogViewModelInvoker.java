/*
 * Wraps a deferred call into the log view model as a no-argument Kotlin function. The view model,
 * the string and the integer selector are captured at construction and used only when invoke runs.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import kotlin.jvm.functions.Function0;

// Calls one of two view model callbacks with a bound text argument, chosen by kind.
public final class ExternalConversationLogViewModelInvoker implements Function0 {
    public final int kind;
    public final String argument;
    public final ThotAssistExternalConversationLogViewModel viewModel;

    public ExternalConversationLogViewModelInvoker(ThotAssistExternalConversationLogViewModel viewModel, String argument, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the primary callback. Every other value, such as 1 or -5, falls to the
        // secondary one, and the callback's result is returned unchanged.
        switch (this.kind) {
            case 0:
                return ThotAssistExternalConversationLogViewModel.primaryTextCallback(this.viewModel, this.argument);
            default:
                return ThotAssistExternalConversationLogViewModel.secondaryTextCallback(this.viewModel, this.argument);
        }
    }
}
