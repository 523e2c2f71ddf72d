/*
 * Gives MagicWandResultsActivity its Hilt setup. The constructor registers a listener that calls
 * injectIfNecessary once the context is available, and injection goes through the component from
 * componentManager, which is created lazily under a lock. onCreate obtains a
 * SavedStateHandleHolder only when the application is a Hilt component holder, and onDestroy
 * clears it.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for {@link MagicWandResultsActivity} that sets up its Hilt component and injection.
 */
public abstract class Hilt_MagicWandResultsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /*package*/ Hilt_MagicWandResultsActivity() {
    this.componentLock = new Object();
    this.injected = false;
    // Registering here, before any lifecycle callback, means injection does not depend on subclass
    // code calling anything.
    this.addOnContextAvailableListener(new Hilt_MagicWandResultsActivity$1(this));
  }

  // Generated component holder support.
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock;

  private boolean injected;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile read skips the lock once the field is set, and the
      // second check stops two threads from each creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected final void injectIfNecessary() {
    // The flag is set before injecting, so later callbacks do nothing.
    if (!injected) {
      injected = true;
      ((MagicWandResultsActivity_GeneratedInjector) this.generatedComponent()).injectMagicWandResultsActivity(UnsafeCasts.<MagicWandResultsActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // For other applications savedStateHandleHolder stays null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is given the default view-model creation extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
