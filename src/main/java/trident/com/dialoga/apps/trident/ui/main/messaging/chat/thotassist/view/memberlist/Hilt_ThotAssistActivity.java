/*
 * Base activity that injects ThotAssistActivity. The constructor registers a context listener that
 * runs the one-time inject step, and an ActivityComponentManager built on first use backs both the
 * component lookup and injection. onCreate picks up the manager's SavedStateHandleHolder when the
 * application manages components, and onDestroy clears that holder.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

import android.os.Bundle;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ThotAssistActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager never sees a partly built manager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject so that repeated context callbacks do not inject twice.
   */
  private boolean injected = false;

  /**
   * Null when the application is not a GeneratedComponentManager; the null check in onDestroy
   * covers that case.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_ThotAssistActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is kept as the delegate of the component-aware factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second null test inside the lock stops concurrent first callers
    // from each creating a manager.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  protected final void inject() {
    // The flag is set before injecting, so a nested call during injection is a no-op.
    if (!injected) {
      injected = true;
      ((ThotAssistActivity_GeneratedInjector) this.generatedComponent()).injectThotAssistActivity(UnsafeCasts.<ThotAssistActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application that manages components can provide the holder.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are refreshed only for a holder that reports itself invalid; a valid holder keeps
      // its current extras.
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
