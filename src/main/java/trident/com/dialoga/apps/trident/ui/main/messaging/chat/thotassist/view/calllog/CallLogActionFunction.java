/*
 * Wraps a deferred call on a ThotAssistCallLogViewModel as a no-argument Kotlin function. The
 * constructor captures the view model, a string argument and an int selector, and each invoke
 * passes the view model and argument to one of two static view-model helpers chosen by that
 * selector.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import kotlin.jvm.functions.Function0;

public final class CallLogActionFunction implements Function0 {
    public final int kind;
    public final ThotAssistCallLogViewModel viewModel;
    public final String argument;

    public CallLogActionFunction(
            ThotAssistCallLogViewModel viewModel,
            String argument,
            int kind
    ) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 toggles the selection; any other value, e.g. 1 or 7, falls to the
        // selectMessage branch.
        switch (this.kind) {
            case 0:
                return ThotAssistCallLogViewModel.toggleSelection(
                        this.viewModel,
                        this.argument
                );
            default:
                return ThotAssistCallLogViewModel.selectMessage(
                        this.viewModel,
                        this.argument
                );
        }
    }
}
