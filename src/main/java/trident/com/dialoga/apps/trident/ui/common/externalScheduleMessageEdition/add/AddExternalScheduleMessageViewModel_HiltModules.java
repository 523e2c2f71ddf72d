package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddExternalScheduleMessageViewModel.class
)
public final class AddExternalScheduleMessageViewModel_HiltModules {
  private AddExternalScheduleMessageViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    private KeyModule() {}
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {}
  }
}
