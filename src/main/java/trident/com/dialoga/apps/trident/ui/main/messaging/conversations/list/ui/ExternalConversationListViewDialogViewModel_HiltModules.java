package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ExternalConversationListViewDialogViewModel.class
)
public final class ExternalConversationListViewDialogViewModel_HiltModules {
  private ExternalConversationListViewDialogViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, the scope where the view model itself is bound.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in ActivityRetainedComponent, separate from the ViewModelComponent bindings above.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
