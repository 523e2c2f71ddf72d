package trident.com.dialoga.apps.trident.mezu.contact;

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
        // Id 0 asks for the contact list and any other id asks for one contact. args must be an
        // Object[].
        switch (this.id) {
            case 0:
                return ContactHandler.onContactsRequest(this.handler, (Object[]) args);
            default:
                return ContactHandler.onContactRequest(this.handler, (Object[]) args);
        }
    }
}
