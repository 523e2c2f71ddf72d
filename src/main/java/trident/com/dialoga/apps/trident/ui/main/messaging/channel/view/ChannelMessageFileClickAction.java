/*
 * Turns a one-argument callback plus one ChannelMessageFile into a Function0, so the file can be
 * handed to the callback at a later time by code that knows nothing about it. All three values are
 * fixed when the object is built. invoke only forwards the stored file and then returns
 * Unit.INSTANCE. Since all branches match, the variant value never alters the result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile;

/**
 * Raw generic types mean nothing checks at compile time that the callback takes a
 * ChannelMessageFile.
 */
public final class ChannelMessageFileClickAction implements Function0 {
    /**
     * The numbered cases cover 0 to 14. Any other value, such as 15 or -3, takes the default
     * branch, which does the same thing.
     */
    public final int variant;
    /**
     * Called once per invoke with the same stored file each time. A null callback is accepted by
     * the constructor and only fails with a NullPointerException when invoke runs.
     */
    public final Function1 callback;
    /**
     * Forwarded without a null check, so a null file reaches the callback unchanged.
     */
    public final ChannelMessageFile file;

    /**
     * The variant comes last in the argument list but is assigned first. new
     * ChannelMessageFileClickAction(cb, f, 0) followed by invoke() results in exactly one
     * cb.invoke(f).
     */
    public ChannelMessageFileClickAction(Function1 function1, ChannelMessageFile channelMessageFile, int i) {
        this.variant = i;
        this.callback = function1;
        this.file = channelMessageFile;
    }

    // Every variant forwards the file to the callback.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Because every case has the same body, a new variant works without touching this switch.
        // Only deliberately changing one case would make variants behave differently.
        switch (variant) {
            case 0: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                // The callback's return value is dropped. An exception from it leaves invoke
                // before Unit.INSTANCE is returned.
                function1.invoke(channelMessageFile);
                // Unit.INSTANCE is the Object result Function0 callers expect from an action that
                // yields nothing.
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
            // Catches every variant other than 0 to 14, with the same forwarding as the numbered
            // cases.
            default: {
                Function1 function1 = this.callback;
                ChannelMessageFile channelMessageFile = this.file;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                function1.invoke(channelMessageFile);
                return Unit.INSTANCE;
            }
        }
    }
}
