/*
 * A click handler that clears the contact search: it empties the query state, cancels any search
 * still pending in searchJob, and stores the new job returned by clearQueryAsync so that a later
 * call can cancel it in turn.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class ClearSearchAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final MutableState query;
    public final MutableState searchJob;
    public final ImContactListViewModel viewModel;

    public ClearSearchAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ImContactListViewModel imContactListViewModel) {
        this.scope = coroutineScope;
        this.query = mutableState;
        this.searchJob = mutableState2;
        this.viewModel = imContactListViewModel;
    }

    @Override
    public final Unit invoke() {
        String str = "";
        this.query.setValue(str);
        // The stored value is null when no search has been started, and then the cancel is
        // skipped. The old job is cancelled before its reference is replaced below, because after
        // that it can no longer be reached through searchJob.
        Job deferred = (Deferred) this.searchJob.getValue();
        if (deferred != null) {
            deferred.cancel(null);
        }
        MutableState state = this.searchJob;
        CoroutineScope coroutineScope = this.scope;
        ImContactListViewModel viewModel = this.viewModel;
        state.setValue(ClearQueryDelayedKt.clearQueryAsync(coroutineScope, viewModel));
        return Unit.INSTANCE;
    }
}
