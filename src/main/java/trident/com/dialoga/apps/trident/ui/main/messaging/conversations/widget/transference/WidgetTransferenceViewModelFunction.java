/*
 * One Function1 class serving several view model callbacks, chosen by the kind given at
 * construction. Kind 0 takes a String and launches work for it in the view model's coroutine
 * scope, returning Unit without waiting. Every other kind takes a List and forwards to one of
 * three view model handlers, returning that handler's result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class WidgetTransferenceViewModelFunction implements Function1 {
    /**
     * 0 selects the text path, 1 and 2 the first and second list handlers; any other value,
     * negatives included, reaches the third handler.
     */
    public final int kind;
    public final WidgetTransferenceDialogViewModel viewModel;

    public WidgetTransferenceViewModelFunction(WidgetTransferenceDialogViewModel widgetTransferenceDialogViewModel, int kind) {
        this.kind = kind;
        this.viewModel = widgetTransferenceDialogViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WidgetTransferenceDialogViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                {
                    // An argument that is not a String throws ClassCastException here, before any
                    // work is launched.
                    String s = (String) obj;
                    int stable = WidgetTransferenceDialogViewModel.$stable;
                    CloseableCoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    int dispatchers = Dispatchers.c;
                    // Starts the work for the given text in the view model's scope on the IO scheduler
                    BuildersKt.c(scope, DefaultIoScheduler.b, null,
                            new WidgetTransferenceDialogViewModel$4$1(viewModel, s, null), 2);
                    // Returns before the launched coroutine finishes, so its outcome cannot be
                    // seen through this value.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The cast still checks the argument type, so a non-List argument fails here
                    // although the handler is given only the view model.
                    List list = (List) obj;
                    return WidgetTransferenceDialogViewModel.handleFirstListUpdate(viewModel);
                }
            case 2:
                {
                    List list = (List) obj;
                    return WidgetTransferenceDialogViewModel.handleSecondListUpdate(viewModel);
                }
            default:
                {
                    List list = (List) obj;
                    return WidgetTransferenceDialogViewModel.handleThirdListUpdate(viewModel);
                }
        }
    }
}
