/*
 * Wraps a ContactHandler as a Kotlin one-argument function so it can be registered as a callback.
 * The id fixed at construction chooses which static handler method receives the argument array.
 */
package trident.com.dialoga.apps.trident.mezu.contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactInvoker implements Function1 {
    public final ContactHandler handler;
    public final int id;

    public ContactInvoker(ContactHandler contactHandler, int id) {
        this.id = id;
        this.handler = contactHandler;
    }

    @Override
    public final Object invoke(Object args) {
        // Id 0 handles "contact_changed" and any other id handles "contact". args must be an
        // Object[].
        switch (this.id) {
            case 0:
                ContactHandler.onContactChanged(this.handler, (Object[]) args);
                break;
            default:
                ContactHandler.onContact(this.handler, (Object[]) args);
        }
        // Unit.INSTANCE is returned because a Function1 must yield an object even when the
        // callback produces nothing.
        return Unit.INSTANCE;
    }
}
