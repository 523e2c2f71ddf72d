/*
 * Routes observed value changes to one of several receivers through a single Observer class. The
 * constructor stores a target object and a case number, and each onChanged call forwards the new
 * value to that target as the case dictates. Case 0 writes into Compose state, case 1 hands the
 * value to a coroutine producer scope, and the remaining cases call screen or view-model handlers
 * with the value cast to a String, ScheduledMessage or List.
 */
package androidx.compose.runtime.livedata;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage;
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit.EditExternalScheduleMessageViewModel;
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit.EditScheduleMessageViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create.BroadcastListsCreateFragmentDialog;
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list.BroadcastListsFragmentDialog;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.ExternalDataFragment;

// Shared observer; the index in a selects which target b receives the changed value.
public final class a_2 implements Observer {

    /**
     * Fixed at construction; every value other than 0 to 5 takes the default branch.
     */
    public final int a;
    public final Object b;

    /**
     * Arguments come target first, then case number, which is the reverse of the field order.
     */
    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each branch casts b and obj to the types that case expects, so a wrong pairing is not
        // detected at construction but throws ClassCastException on the first notification.
        switch (this.a) {
            // Writing the value into MutableState lets anything reading that state see the latest
            // observed value.
            case 0:
                ((MutableState) this.b).setValue(obj);
                return;
            // Passes the value unchanged to the producer scope's g method.
            case 1:
                ((ProducerScope) this.b).g(obj);
                return;
            case 2:
                ExternalDataFragment.bindData$lambda0((ExternalDataFragment) this.b, (String) obj);
                return;
            case 3:
                EditExternalScheduleMessageViewModel.listenToSetup$lambda0((EditExternalScheduleMessageViewModel) this.b, (ScheduledMessage) obj);
                return;
            case 4:
                EditScheduleMessageViewModel.listenToSetup$lambda0((EditScheduleMessageViewModel) this.b, (ScheduledMessage) obj);
                return;
            case 5:
                BroadcastListsCreateFragmentDialog.listenToSetup$lambda0((BroadcastListsCreateFragmentDialog) this.b, (List) obj);
                return;
            // Reached for any case number not matched above, including negatives and numbers of 6
            // or more.
            default:
                BroadcastListsFragmentDialog.showsBroadcastLists$lambda0((BroadcastListsFragmentDialog) this.b, (List) obj);
                return;
        }
    }
}
