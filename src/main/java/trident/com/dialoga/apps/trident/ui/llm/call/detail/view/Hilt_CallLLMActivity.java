/*
 * Base class for CallLLMActivity that owns its Hilt activity component and makes sure injection
 * happens once. The constructor registers a context-available listener that calls inject. inject
 * casts the component to CallLLMActivity_GeneratedInjector and fills the activity's fields.
 * onCreate attaches view-model creation extras to a saved-state holder when the application hosts
 * Hilt components, and onDestroy clears that holder.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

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

public abstract class Hilt_CallLLMActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The manager is built lazily with double-checked locking on componentManagerLock. volatile
   * makes a fully built manager visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  /**
   * The injected flag turns later calls into no-ops, so fields are assigned at most once per
   * instance.
   */
  protected final void inject() {
    if (!injected) {
      injected = true;
      ((CallLLMActivity_GeneratedInjector) this.generatedComponent()).injectCallLLMActivity(UnsafeCasts.<CallLLMActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a Hilt application, savedStateHandleHolder stays null, and onDestroy then skips
    // clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // valid keeps its current state.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-registered view models come from the component and all
    // others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_CallLLMActivity() {
    super();
    // Registering here, in the constructor, guarantees the listener exists before the context is
    // delivered.
    addOnContextAvailableListener(new Hilt_CallLLMActivity$1(this));
  }
}
