package trident.com.dialoga.apps.trident.mezu.calllog;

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
        // Ids 0 to 3 pick request, delete, delete-all and update. Every other id, including
        // negatives, falls through to add. args must be an Object[].
        switch (this.id) {
            case 0:
                return CallLogHandler.onCallLogRequest(this.handler, (Object[]) args);
            case 1:
                return CallLogHandler.onCallLogDelete(this.handler, (Object[]) args);
            case 2:
                return CallLogHandler.onCallLogDeleteAll(this.handler, (Object[]) args);
            case 3:
                return CallLogHandler.onCallLogUpdate(this.handler, (Object[]) args);
            default:
                return CallLogHandler.onCallLogAdd(this.handler, (Object[]) args);
        }
    }
}
