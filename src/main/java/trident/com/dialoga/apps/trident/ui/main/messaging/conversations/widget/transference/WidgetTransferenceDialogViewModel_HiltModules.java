package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the modules installed in ViewModelComponent for WidgetTransferenceDialogViewModel; the
 * private constructor blocks instances.
 */
@OriginatingElement(
    topLevelClass = WidgetTransferenceDialogViewModel.class
)
public final class WidgetTransferenceDialogViewModel_HiltModules {
  private WidgetTransferenceDialogViewModel_HiltModules() {
  }

  /**
   * Both modules have no bindings of their own and cannot be instantiated.
   */
  @InstallIn(ViewModelComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
