package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class THOTAssistPersonalizationsDropDownMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Key 0, matching the binds module key.
     */
    public static final int provideMapKey = 0;
}
