/*
 * Binds one message and one listener to an action id as a no-argument Kotlin function, so a
 * handler for a message cell can be stored now and run later. invoke dispatches on the id to
 * exactly one listener method.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage;

public final class ExternalMessageInvoker implements Function0 {
    /**
     * Chosen at construction and fixed for the life of the object; it selects which listener
     * method invoke calls.
     */
    public final int actionId;
    public final ExternalMessageCellControllerListener listener;
    public final ExternalConversationMessage message;

    public ExternalMessageInvoker(ExternalMessageCellControllerListener listener, ExternalConversationMessage message, int actionId) {
        this.actionId = actionId;
        this.listener = listener;
        this.message = message;
    }

    /**
     * Every branch returns Unit.INSTANCE, so Kotlin callers of Function0 get Unit. For example, an
     * actionId of 5 or -1 falls to the default branch and calls onMessageClick.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ExternalMessageCellControllerListener externalMessageCellControllerListener = this.listener;
        ExternalConversationMessage externalConversationMessage = this.message;
        // actionId 0 deletes the stored message, 1 edits it, and any other id is a click on it.
        switch (this.actionId) {
            case 0:
                externalMessageCellControllerListener.onMessageDelete(externalConversationMessage);
                return Unit.INSTANCE;
            case 1:
                externalMessageCellControllerListener.onMessageEdit(externalConversationMessage);
                return Unit.INSTANCE;
            default:
                externalMessageCellControllerListener.onMessageClick(externalConversationMessage);
                return Unit.INSTANCE;
        }
    }
}
