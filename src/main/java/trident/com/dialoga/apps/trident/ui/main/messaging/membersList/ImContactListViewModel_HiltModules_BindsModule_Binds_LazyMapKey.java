package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ImContactListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * A compile-time constant, so javac inlines every use.
     */
    public static final int VALUE = 0;
}
