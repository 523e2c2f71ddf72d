/*
 * Handles clearing a search box. It empties the query state, cancels any search job still held in
 * searchJobState and launches a replacement job in the given coroutine scope. The new Deferred is
 * stored back into searchJobState so that the next clear can find and cancel it. The job runs
 * DelayedClearKt.delayedClear with the onSearch callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class ClearSearchAction implements Function0<Unit> {
    public final MutableState queryState;
    /**
     * Holds the latest search Deferred, or null before any job has been started.
     */
    public final MutableState searchJobState;
    public final Function1 onSearch;
    public final CoroutineScope scope;

    public ClearSearchAction(MutableState mutableState, MutableState mutableState2, Function1 function1, CoroutineScope coroutineScope) {
        this.queryState = mutableState;
        this.searchJobState = mutableState2;
        this.onSearch = function1;
        this.scope = coroutineScope;
    }

    // Clears the query, cancels the running search and starts a new one.
    @Override
    public final Unit invoke() {
        MutableState mutableState = this.queryState;
        mutableState.setValue("");
        MutableState mutableState2 = this.searchJobState;
        // Null means no job exists yet. Cancelling a job that has already finished has no effect,
        // so no completion check is needed first.
        Job value2 = (Deferred) mutableState2.getValue();
        if (value2 != null) {
            value2.cancel(null);
        }
        Function1 search = this.onSearch;
        // The old job is cancelled before this line replaces it, so the state only ever refers to
        // the newest job. EmptyCoroutineContext adds nothing to the scope's context, and
        // CoroutineStart.DEFAULT schedules the job right away.
        mutableState2.setValue(BuildersKt.async(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> DelayedClearKt.delayedClear(search, continuation)));
        return Unit.INSTANCE;
    }
}
