/*
 * Supplies the constant true that KeyModule.provide adds to the key set. get boxes provide's
 * result, and create returns the single instance kept in InstanceHolder, built on first access to
 * that class.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IncomingVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IncomingVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IncomingVideoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy-holder idiom: INSTANCE is created only when create first reaches this class.
   */
  private static final class InstanceHolder {
    static final IncomingVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomingVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
