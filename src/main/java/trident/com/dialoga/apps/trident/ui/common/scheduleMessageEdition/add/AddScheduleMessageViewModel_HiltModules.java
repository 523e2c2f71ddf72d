package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Only holds the Hilt modules for AddScheduleMessageViewModel. The private constructor stops it
 * from being instantiated.
 */
@OriginatingElement(
    topLevelClass = AddScheduleMessageViewModel.class
)
public final class AddScheduleMessageViewModel_HiltModules {
  private AddScheduleMessageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in both the activity-retained and the view-model components, so the key is visible
   * in each.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class,
      ViewModelComponent.class})
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
