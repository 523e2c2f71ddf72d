/*
 * Wraps a deferred call into the external conversation view model as a no-argument Kotlin
 * function. The view model, the string and the selector are fixed at construction and used only
 * when invoke is called.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

import kotlin.jvm.functions.Function0;

// Calls one of two view model callbacks with a bound text argument, chosen by kind.
public final class ExternalConversationViewModelInvoker implements Function0 {
    public final int kind;
    public final String argument;
    public final ThotAssistExternalConversationViewModel viewModel;

    public ExternalConversationViewModelInvoker(ThotAssistExternalConversationViewModel viewModel, String argument, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // A kind of 0 runs the primary callback, and any other value, for example 2, runs the
        // secondary one. Whatever the chosen callback returns is returned as is.
        switch (this.kind) {
            case 0:
                return ThotAssistExternalConversationViewModel.primaryTextCallback(this.viewModel, this.argument);
            default:
                return ThotAssistExternalConversationViewModel.secondaryTextCallback(this.viewModel, this.argument);
        }
    }
}
