package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = ScheduledMessagesViewModel.class
)
public final class ScheduledMessagesViewModel_HiltModules {
    /**
     * The private constructor blocks instantiation. The class only groups the nested modules.
     */
    private ScheduledMessagesViewModel_HiltModules() {
    }

    /**
     * This module declares no members, so it adds no bindings of its own.
     */
    @Module
    @InstallIn({
            ViewModelComponent.class
    })
    public static abstract class BindsModule {
        private BindsModule() {
        }
    }

    /**
     * This module is empty too. The companion factory supplies its value.
     */
    @Module
    @InstallIn({
            ViewModelComponent.class
    })
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
