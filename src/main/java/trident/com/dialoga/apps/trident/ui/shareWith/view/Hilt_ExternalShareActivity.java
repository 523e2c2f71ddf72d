/*
 * Base activity that connects ExternalShareActivity to Hilt. A context-available listener
 * registered in the constructor calls injectOnce. injectOnce casts the lazily created
 * ActivityComponentManager's component to ExternalShareActivity_GeneratedInjector and injects the
 * activity only once. onCreate gives the saved-state holder the default view model creation extras
 * when the holder is invalid, and onDestroy clears it. The default view model factory is wrapped
 * by Hilt's activity factory.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

/**
 * Base class of {@link ExternalShareActivity} that sets up its Hilt component.
 */
public abstract class Hilt_ExternalShareActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManager; volatile, so the double-checked lock publishes a
   * fully built instance to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null unless the application holds a Hilt component; onDestroy checks for that.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards injectOnce, so repeated context-available callbacks do not inject a second time.
   */
  private boolean injected = false;

  Hilt_ExternalShareActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only when the application itself is a Hilt component holder; otherwise no holder is
    // fetched.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that is
      // already valid keeps its state.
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models can be built from Hilt bindings while
    // the platform factory remains available.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock on later calls; the second check, inside the lock,
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected final void injectOnce() {
    if (!injected) {
      injected = true;
      ((ExternalShareActivity_GeneratedInjector) this.generatedComponent()).injectExternalShareActivity(UnsafeCasts.<ExternalShareActivity>unsafeCast(this));
    }
  }
}
