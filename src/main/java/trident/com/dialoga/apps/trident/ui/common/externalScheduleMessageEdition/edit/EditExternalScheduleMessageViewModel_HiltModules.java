package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EditExternalScheduleMessageViewModel.class
)
public final class EditExternalScheduleMessageViewModel_HiltModules {
  private EditExternalScheduleMessageViewModel_HiltModules() {}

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
