package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class THOTAssistPersonalizationsDropDownMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Key 0, the same value as the key module's provide key.
     */
    public static final int bindsMapKey = 0;
}
