/*
 * Binds a SharedListHandler to a kind code, so that one Function1 type can route an argument array
 * to one of seven entry points on the handler's companion. Each call passes the handler and the
 * array through unchanged and always returns Unit.
 */
package app.sharedlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListHandler;

/* Forwards the arguments to the SharedListHandler call chosen by kind. */
public final class SharedListDispatch implements Function1 {
    public final SharedListHandler handler;
    public final int kind;

    public SharedListDispatch(SharedListHandler sharedListHandler, int kind) {
        this.kind = kind;
        this.handler = sharedListHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 5 map to fixed handlers. Any other value, such as 6 or -1, falls to the
        // refresh handler.
        switch (this.kind) {
            case 0:
                // obj must be an Object[]. Any other type throws ClassCastException before the
                // handler runs.
                SharedListHandler.Companion.handleSharedLists(this.handler, (Object[]) obj);
                return Unit.INSTANCE;
            case 1:
                SharedListHandler.Companion.handleSharedContact(this.handler, (Object[]) obj);
                return Unit.INSTANCE;
            case 2:
                SharedListHandler.Companion.handleBindSharedList(this.handler, (Object[]) obj);
                return Unit.INSTANCE;
            case 3:
                SharedListHandler.Companion.handleUnbindSharedList(this.handler, (Object[]) obj);
                return Unit.INSTANCE;
            case 4:
                SharedListHandler.Companion.handleAddSharedListContacts(this.handler, (Object[]) obj);
                return Unit.INSTANCE;
            case 5:
                SharedListHandler.Companion.handleDeleteSharedListContacts(this.handler, (Object[]) obj);
                return Unit.INSTANCE;
            default:
                SharedListHandler.Companion.handleRefreshSharedListContacts(this.handler, (Object[]) obj);
                return Unit.INSTANCE;
        }
    }
}
