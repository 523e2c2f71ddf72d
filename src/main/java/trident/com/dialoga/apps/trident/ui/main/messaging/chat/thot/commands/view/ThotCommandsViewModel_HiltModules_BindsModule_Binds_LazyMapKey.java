package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ThotCommandsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
}
