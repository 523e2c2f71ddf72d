/*
 * Packs several unrelated no-argument callbacks into one Function0 class, picking the behaviour by
 * the integer variant and reading four untyped slots whose meaning changes per variant. Variants 0
 * and 4 and the default branch share one pattern: they store the picked item in one MutableState,
 * set another to false, then hand the item to a Function1. Variants 1 to 3 forward all four slots
 * to a static handleUploadCompletion and return its result. Variant 5 runs a string callback and
 * clears two states.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.ChannelMessage;
import trident.com.dialoga.apps.trident.pojos.ImMessage;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.SendFileToChannelUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.RetrySendFileToChannelUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.SendFileToMemberUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view.OutlinedDropDownViewItem;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailsViewKt;
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormCallResult;

public final class ActionCallback implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 5 takes the default branch, which
     * expects a StormCallResult item.
     */
    public final int variant;
    public final Object $item;
    public final Object $callback;
    public final Object $expanded;
    public final Object $extra;

    /**
     * The slots are typed as Object, so the caller must pass types that match the chosen variant;
     * a mismatch shows up as a ClassCastException only when invoke runs.
     */
    public ActionCallback(int variant, Object item, Object callback, Object expanded, Object extra) {
        this.variant = variant;
        this.$item = item;
        this.$callback = callback;
        this.$expanded = expanded;
        this.$extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // The state in $expanded receives the item and $extra is set to false before
                    // the callback runs; variant 4 and the default branch use the same order.
                    CallLanguageViewItem item = (CallLanguageViewItem) this.$item;
                    ((MutableState) this.$expanded).setValue(item);
                    ((MutableState) this.$extra).setValue(Boolean.FALSE);
                    ((Function1) this.$callback).invoke(item);
                    return Unit.INSTANCE;
                }
            case 1:
                // In variants 1 to 3, $expanded carries a String and $extra a message object: the
                // two channel variants expect a ChannelMessage and variant 3 expects an ImMessage.
                return SendFileToChannelUseCase.handleUploadCompletion((SendFileToChannelUseCase) this.$item,
                        (UploadConversationFileCompletion) this.$callback, (String) this.$expanded,
                        (ChannelMessage) this.$extra);
            case 2:
                return RetrySendFileToChannelUseCase.handleUploadCompletion((RetrySendFileToChannelUseCase) this.$item,
                        (UploadConversationFileCompletion) this.$callback, (String) this.$expanded,
                        (ChannelMessage) this.$extra);
            case 3:
                return SendFileToMemberUseCase.handleUploadCompletion((SendFileToMemberUseCase) this.$item,
                        (UploadConversationFileCompletion) this.$callback, (String) this.$expanded,
                        (ImMessage) this.$extra);
            case 4:
                {
                    OutlinedDropDownViewItem item = (OutlinedDropDownViewItem) this.$item;
                    ((MutableState) this.$expanded).setValue(item);
                    ((MutableState) this.$extra).setValue(Boolean.FALSE);
                    ((Function1) this.$callback).invoke(item);
                    return Unit.INSTANCE;
                }
            case 5:
                ((Function1) this.$callback).invoke((String) this.$item);
                ((MutableState) this.$expanded).setValue(Boolean.FALSE);
                // Unlike the other branches, this one clears the second state through
                // ContactDetailsViewKt rather than with a direct setValue.
                ContactDetailsViewKt.setBooleanState((MutableState) this.$extra, false);
                return Unit.INSTANCE;
            default:
                {
                    StormCallResult item = (StormCallResult) this.$item;
                    ((MutableState) this.$expanded).setValue(item);
                    ((MutableState) this.$extra).setValue(Boolean.FALSE);
                    ((Function1) this.$callback).invoke(item);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Shortcut constructor that fixes variant 5 and takes typed arguments in a different order:
     * callback first, then the string item.
     */
    public ActionCallback(Function1 callback, String item, MutableState expanded, MutableState extra) {
        this.variant = 5;
        this.$callback = callback;
        this.$item = item;
        this.$expanded = expanded;
        this.$extra = extra;
    }
}
