package app.sharedlist;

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

    /**
     * Kinds 0 to 5 choose a specific handler, and any other value refreshes the shared list
     * contacts. The argument must be an Object[], or the cast throws.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SharedListHandler.handleSharedLists(this.handler, (Object[]) obj);
            case 1:
                return SharedListHandler.handleSharedContact(this.handler, (Object[]) obj);
            case 2:
                return SharedListHandler.handleBindSharedList(this.handler, (Object[]) obj);
            case 3:
                return SharedListHandler.handleUnbindSharedList(this.handler, (Object[]) obj);
            case 4:
                return SharedListHandler.handleAddSharedListContacts(this.handler, (Object[]) obj);
            case 5:
                return SharedListHandler.handleDeleteSharedListContacts(this.handler, (Object[]) obj);
            default:
                return SharedListHandler.handleRefreshSharedListContacts(this.handler, (Object[]) obj);
        }
    }
}
