package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddScheduleMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // A constant only, used as the lazy map key for the provided key entry.
  public static final int KEY = 0;
}
