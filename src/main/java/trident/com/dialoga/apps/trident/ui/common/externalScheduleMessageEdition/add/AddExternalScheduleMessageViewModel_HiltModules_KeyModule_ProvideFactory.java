/*
 * Supplies the key-set entry for AddExternalScheduleMessageViewModel as a Dagger factory of
 * Boolean, forwarding every get to KeyModule.provide, which returns true.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddExternalScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddExternalScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared instance held by the nested holder class, which the JVM
    // initializes on first use, so no locking is needed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddExternalScheduleMessageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddExternalScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddExternalScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
