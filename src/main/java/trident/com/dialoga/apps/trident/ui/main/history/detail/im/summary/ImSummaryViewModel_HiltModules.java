/*
 * Registers ImSummaryViewModel with Hilt's ViewModel lookup. BindsModule puts the instance in the
 * ViewModel component's map, and KeyModule lists the class in the key set of the activity-retained
 * component.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ImSummaryViewModel.class
)
public final class ImSummaryViewModel_HiltModules {
  private ImSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry keyed by class name, so the map can be built without loading ImSummaryViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ImSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true only to give the key a value; the key's presence in the set is what is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ImSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
