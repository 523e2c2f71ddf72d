/*
 * Base class that VideoCallTranscriptionDialogFragment extends to take part in Hilt injection. It
 * lazily creates one FragmentComponentManager per fragment and wraps the host context so that
 * fragment-scoped bindings resolve through it. On the first onAttach call it casts its component
 * to VideoCallTranscriptionDialogFragment_GeneratedInjector to fill the subclass's injected
 * members. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory are final
 * overrides, so views, inflaters and ViewModels all see the wrapped context and Hilt's ViewModel
 * factory.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VideoCallTranscriptionDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to any thread that sees it non-null.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private lock used only to guard the first creation of the component manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Cached once built; every later getContext call returns this same wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; getContext reads it to decide what to
   * return while the fragment has no base context.
   */
  private boolean contextFixApplied;

  /**
   * Guards against a second injection when onAttach runs more than once or through both overloads.
   */
  private boolean injected = false;

  Hilt_VideoCallTranscriptionDialogFragment() {
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check inside the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private void initContextWrapper() {
    // Built only on the first call, which is why onAttach(Activity) checks that an existing
    // wrapper still belongs to the activity being attached.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Before the first attach the flag is false, so this returns null; after that, if the flag is
    // true, the old wrapper is returned even when super.getContext() is null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a Hilt context wrapper, so views inflated through it can reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The context wrapper must belong to the activity being attached
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();

    // The flag is set before the injector runs, so a repeated attach never injects the same fields
    // twice.
    if (!injected) {
      injected = true;
      ((VideoCallTranscriptionDialogFragment_GeneratedInjector) this.generatedComponent()).injectVideoCallTranscriptionDialogFragment(UnsafeCasts.<VideoCallTranscriptionDialogFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();

    // Same single-injection guard as the Activity overload; whichever overload runs first performs
    // the injection.
    if (!injected) {
      injected = true;
      ((VideoCallTranscriptionDialogFragment_GeneratedInjector) this.generatedComponent()).injectVideoCallTranscriptionDialogFragment(UnsafeCasts.<VideoCallTranscriptionDialogFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build its registered ViewModels for this fragment,
    // keeping the superclass factory for any others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
