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
public final class AddScheduleMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // A constant only, used as the lazy map key for the view model binding.
  public static final int KEY = 0;
}
