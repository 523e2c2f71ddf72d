/*
 * Serves as one callback for MainExternalMessagingViewModel whose behaviour is fixed by the kind
 * given at construction. Kind 0 accepts a List and hands two new blocks for the view model to
 * BuildersKt, the first with DefaultIoScheduler and the second with MainDispatcherLoader. Any
 * other kind forwards a loaded ExternalConversation to the view model and returns that call's
 * result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation;

public final class ExternalMessagingInitializer implements Function1 {
    /**
     * Selects the branch in invoke: 0 takes the list path, and every other value, such as 1 or 5,
     * takes the conversation path.
     */
    public final int kind;
    public final MainExternalMessagingViewModel viewModel;

    public ExternalMessagingInitializer(MainExternalMessagingViewModel mainExternalMessagingViewModel, int i) {
        this.kind = i;
        this.viewModel = mainExternalMessagingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MainExternalMessagingViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // A kind-0 callback that receives anything but a List fails here with
                // ClassCastException.
                List list = (List) obj;
                MainExternalMessagingViewModel.Companion companion = MainExternalMessagingViewModel.Companion;
                // Both blocks receive the same view model and are submitted in this order, the
                // IO-paired one before the main-paired one.
                BuildersKt.c(ViewModelKt.a(viewModel), DefaultIoScheduler.b, null, new MainExternalMessagingViewModel$2$1(viewModel, null), 2);
                BuildersKt.c(ViewModelKt.a(viewModel), MainDispatcherLoader.a, null, new MainExternalMessagingViewModel$2$2(viewModel, null), 2);
                return Unit.INSTANCE;
            default:
                ExternalConversation externalConversation = (ExternalConversation) obj;
                // The callee's return value becomes the callback's result, unlike kind 0, which
                // always returns Unit.
                return MainExternalMessagingViewModel.onConversationLoaded(viewModel, externalConversation);
        }
    }
}
