/*
 * Factory that supplies the key-set entry from KeyModule.provide. Because it holds no state, one
 * shared instance serves every caller of create.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectedFileForUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide into a Boolean.
    return provide();
  }

  public static SelectedFileForUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectedFileForUploadViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class is first touched by create, so there is exactly one instance
     * and it is built lazily.
     */
    static final SelectedFileForUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedFileForUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
