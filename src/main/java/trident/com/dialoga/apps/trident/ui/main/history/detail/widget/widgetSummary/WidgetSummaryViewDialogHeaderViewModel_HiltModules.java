package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WidgetSummaryViewDialogHeaderViewModel.class
)
public final class WidgetSummaryViewDialogHeaderViewModel_HiltModules {
  private WidgetSummaryViewDialogHeaderViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
