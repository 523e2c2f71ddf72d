package trident.com.dialoga.apps.trident.mezu.calllog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends one Function1 call to a CallLogHandler method chosen by id, so one class can serve as five
 * different callbacks.
 */
public final class CallLogInvoker implements Function1 {
    public final CallLogHandler handler;
    public final int id;

    public CallLogInvoker(CallLogHandler callLogHandler, int id) {
        this.id = id;
        this.handler = callLogHandler;
    }

    @Override
    public final Object invoke(Object args) {
        // Ids 0 to 3 pick note_changed, note, getCalls and media-info, in the order
        // registerEventHandlers registers them. Every other id, including negatives, falls
        // through to sendEvents. args must be an Object[].
        switch (this.id) {
            case 0:
                this.handler.onNoteChanged((Object[]) args);
                break;
            case 1:
                this.handler.onNote((Object[]) args);
                break;
            case 2:
                this.handler.onGetCalls((Object[]) args);
                break;
            case 3:
                this.handler.onMediaInfo((Object[]) args);
                break;
            default:
                this.handler.onSendEvents((Object[]) args);
        }
        return Unit.INSTANCE;
    }
}
