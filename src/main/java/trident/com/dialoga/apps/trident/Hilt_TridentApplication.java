/*
 * Base class the application extends. It owns the component manager that builds the app-wide
 * dependency component, and its onCreate injects the application's fields before calling the
 * superclass. Subclass code placed after super.onCreate() therefore sees those fields already set.
 */
package trident.com.dialoga.apps.trident;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_TridentApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {

  /**
   * The supplier runs when the manager first needs the component, and it gives the component this
   * application as its context.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerTridentApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_TridentApplication.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  private boolean injected = false;

  @Override
  @CallSuper
  public void onCreate() {
    // A repeated onCreate call skips injection, so fields set the first time are never replaced.
    if (!injected) {
      injected = true;
      ((TridentApplication_GeneratedInjector) this.generatedComponent()).injectTridentApplication(UnsafeCasts.<TridentApplication>unsafeCast(this));
    }
    super.onCreate();
  }
}
