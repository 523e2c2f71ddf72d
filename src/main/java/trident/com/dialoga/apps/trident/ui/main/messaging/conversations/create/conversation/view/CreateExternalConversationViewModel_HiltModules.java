package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateExternalConversationViewModel.class
)
public final class CreateExternalConversationViewModel_HiltModules {
  private CreateExternalConversationViewModel_HiltModules() {
  }

  /**
   * Installed in ActivityRetainedComponent, which outlives configuration changes of the hosting
   * activity.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  /**
   * Installed in ViewModelComponent, the component that view model bindings are created in.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
