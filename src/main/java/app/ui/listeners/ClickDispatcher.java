/*
 * Lets one View.OnClickListener class serve many screens. The constructor stores a case number and
 * two untyped objects, and onClick passes both objects to the static handler that the case picks,
 * casting each to the type that handler expects. Nothing is checked when the listener is built, so
 * a target or argument of the wrong type for its kind only shows up as a ClassCastException when
 * the view is clicked.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation;
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact;
import trident.com.dialoga.apps.trident.messi.MessiCall;
import trident.com.dialoga.apps.trident.pojos.ContactPhoneAction;
import trident.com.dialoga.apps.trident.pojos.CountryPrefix;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.TransferenceContactViewHolder;
import trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog;
import trident.com.dialoga.apps.trident.ui.main.dial.countrySelection.CountryPrefixAdapter;
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.BroadcastListImContactModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create.BroadcastListContactViewHolder;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableDestiny;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.adapter.BroadcastListViewHolder;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.adapter.ChannelViewHolder;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.adapter.ContactViewHolder;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.adapter.GroupViewHolder;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailOptionViewHolder;

/** Click listener that forwards to the handler selected by {@code kind}. */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the handler in onClick: 0 through 10 have their own cases, and any other value,
     * negative ones included, falls to the default case.
     */
    public final int kind;
    /**
     * First argument to the handler. It is usually the object that owns the handler, except in the
     * default case, where it must be the ContactPhoneAction.
     */
    public final Object target;
    /**
     * Second argument. A null passes through the cast unchanged and reaches the handler as null.
     */
    public final Object argument;

    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view v is not passed to any handler; only the two stored objects are.
        switch (kind) {
            case 0: BroadcastListViewHolder.bind$lambda$3((BroadcastListViewHolder) target, (WidgetTransferableDestiny) argument); break;
            case 1: ChannelViewHolder.bind$lambda$1((ChannelViewHolder) target, (WidgetTransferableDestiny) argument); break;
            case 2: ContactViewHolder.bind$lambda$2((ContactViewHolder) target, (WidgetTransferableDestiny) argument); break;
            case 3: GroupViewHolder.bind$lambda$1((GroupViewHolder) target, (WidgetTransferableDestiny) argument); break;
            case 4: CallActivity.onCreate$lambda$11((CallActivity) target, (MessiCall) argument); break;
            case 5: TransferenceContactViewHolder.bind$lambda$1((TransferenceContactViewHolder) target, (RoomContact) argument); break;
            case 6: ContactActionsDialog.onViewCreated$lambda$2((ContactActionsDialog) target, (String) argument); break;
            case 7: CountryPrefixAdapter.bind$lambda$1((CountryPrefixAdapter) target, (CountryPrefix) argument); break;
            case 8: BroadcastListContactViewHolder.bind$lambda$1((BroadcastListContactViewHolder) target, (BroadcastListImContactModel) argument); break;
            case 9: MainWidgetMessagingFragment.createWidget$lambda$15((MainWidgetMessagingFragment) target, (WidgetConversation) argument); break;
            // Case 10 carries a PopupWindow as its argument rather than a data record.
            case 10: MainWidgetMessagingFragment.insertPaymentPrefix$lambda$4((MainWidgetMessagingFragment) target, (PopupWindow) argument); break;
            // The roles are reversed compared with the other cases: target holds the data object
            // and argument holds the view holder, so callers must build this listener that way
            // round.
            default: PhonebookDetailOptionViewHolder.bind$lambda$1((ContactPhoneAction) target, (PhonebookDetailOptionViewHolder) argument); break;
        }
    }
}
