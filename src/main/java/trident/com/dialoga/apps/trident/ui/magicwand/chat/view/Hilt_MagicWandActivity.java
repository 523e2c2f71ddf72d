/*
 * Hilt base activity for MagicWandActivity. It lazily creates one ActivityComponentManager, uses
 * that manager to inject the activity once its context is available, and routes default view model
 * creation through Hilt. The constructor registers the listener, so injection happens inside
 * super.onCreate, before the rest of onCreate here runs. onCreate then wires the saved-state
 * holder, and onDestroy clears it.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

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

public abstract class Hilt_MagicWandActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked creation in componentManager publishes the fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so that a second context-available callback does not inject again.
   */
  private boolean injected = false;

  Hilt_MagicWandActivity() {
    addOnContextAvailableListener(new Hilt_MagicWandActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so that Hilt view models are built through the
    // activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs the generated injector once, when the activity's context becomes available.
   */
  protected final void inject() {
    if (!injected) {
      injected = true;
      ((MagicWandActivity_GeneratedInjector) this.generatedComponent()).injectMagicWandActivity(UnsafeCasts.<MagicWandActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The saved-state holder is wired only when the application hosts a Hilt component; otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing it.
    if(getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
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
