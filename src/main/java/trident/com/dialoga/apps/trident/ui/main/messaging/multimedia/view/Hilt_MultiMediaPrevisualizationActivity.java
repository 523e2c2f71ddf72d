/*
 * Base activity that connects MultiMediaPrevisualizationActivity to Hilt. Its constructor
 * registers a context listener that calls injectOnce, which reaches the activity component through
 * a lazily created ActivityComponentManager and injects the subclass. onCreate and onDestroy
 * manage the SavedStateHandleHolder behind the ViewModel creation extras.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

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

public abstract class Hilt_MultiMediaPrevisualizationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHolder;

  private boolean injected = false;

  Hilt_MultiMediaPrevisualizationActivity() {
    addOnContextAvailableListener(new Hilt_MultiMediaPrevisualizationActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // Checked both outside and inside the lock. The outer check skips locking once the manager
    // exists, and the inner one stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected final void injectOnce() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so any later call returns at once, even if the listener
    // fires again.
    injected = true;
    ((MultiMediaPrevisualizationActivity_GeneratedInjector) this.generatedComponent()).injectMultiMediaPrevisualizationActivity(UnsafeCasts.<MultiMediaPrevisualizationActivity>unsafeCast(this));
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application hosts a Hilt component; otherwise
    // savedStateHolder stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
