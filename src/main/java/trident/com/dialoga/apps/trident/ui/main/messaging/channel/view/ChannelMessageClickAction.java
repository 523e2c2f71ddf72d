/*
 * Wraps a one-argument callback and one ChannelMessage into a Kotlin function that takes no
 * arguments. A caller that accepts only Function0 can then deliver that message to the callback
 * later. The callback, the message and an int variant are fixed at construction. invoke passes the
 * stored message to the callback and returns Unit.INSTANCE. Every switch branch, default included,
 * does the same work, so the variant number never changes the outcome.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.ChannelMessage;

/**
 * Function0 and Function1 are used as raw types, so the compiler does not check that the callback
 * accepts a ChannelMessage. A mismatch could only show up when invoke runs.
 */
public final class ChannelMessageClickAction implements Function0 {
    /**
     * Selects the switch branch in invoke. Any int is accepted: values outside 0 to 17, negatives
     * included, fall to the default branch, which behaves the same.
     */
    public final int variant;
    /**
     * Receives the message on every invoke and is not cleared afterwards, so invoking the action
     * three times calls it three times with the same message. A null callback is not rejected
     * here; it fails with a NullPointerException only once invoke runs.
     */
    public final Function1 callback;
    /**
     * Passed to the callback exactly as stored, with no null check, so a null message reaches the
     * callback as null.
     */
    public final ChannelMessage message;

    /**
     * The argument order (callback, message, variant) differs from the field declaration order, so
     * callers must pass the variant last. For example, new ChannelMessageClickAction(cb, msg, 4)
     * stores variant 4, and a later invoke() calls cb.invoke(msg).
     */
    public ChannelMessageClickAction(Function1 function1, ChannelMessage channelMessage, int i) {
        this.variant = i;
        this.callback = function1;
        this.message = channelMessage;
    }

    // Every variant forwards the message to the callback.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The branch choice matters only if one case is edited later. Today variant 4 and variant
        // 99 both reach the same callback call. Adding a new variant needs no new case, because
        // default already covers it.
        switch (variant) {
            case 0: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                // Whatever the callback returns is discarded. Any exception it throws propagates
                // out of invoke, and the return below is never reached.
                function1.invoke(channelMessage);
                // Returning Unit.INSTANCE gives Function0 the Object result it expects, the same
                // way a Kotlin lambda returning Unit would.
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 16: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
            // Reached by every variant outside 0 to 17, and identical to the numbered cases.
            default: {
                Function1 function1 = this.callback;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessage);
                return Unit.INSTANCE;
            }
        }
    }
}
