package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ScheduledMessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int value = 0;
}
