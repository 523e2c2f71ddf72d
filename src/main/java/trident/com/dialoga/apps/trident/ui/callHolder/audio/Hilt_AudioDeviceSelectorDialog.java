/*
 * Base class for AudioDeviceSelectorDialog that injects its members through the fragment
 * component. The component manager is created lazily under a lock. The host context is wrapped
 * once, so getContext and inflated views see the component. Injection runs on the first onAttach
 * call of either overload, guarded by a flag. The onAttach(Activity) path also checks that a
 * repeated attach uses the same activity as the stored wrapper.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog;

public abstract class Hilt_AudioDeviceSelectorDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureComponentManager first runs. After that it is reused for the fragment's
     * lifetime and returned by getContext.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked null check in componentManager sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set before the injector call, so the two onAttach overloads together inject at most once per
     * instance.
     */
    private boolean injected;
    private final Object lock;
    private boolean usesContextFix;

    Hilt_AudioDeviceSelectorDialog() {
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call builds the wrapper and reads the fix flag. Both come from
     * super.getContext, so this must run once the fragment has a context.
     */
    private void ensureComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The outer check skips the lock once the manager is set, and the
     * inner check stops two threads from building two managers.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns null only when the fragment has no context and isFragmentGetContextFixDisabled
     * returned false. Otherwise it makes sure the wrapper exists and returns it instead of the raw
     * context.
     */
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.usesContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AudioDeviceSelectorDialog_GeneratedInjector) this.generatedComponent()).injectAudioDeviceSelectorDialog(UnsafeCasts.<AudioDeviceSelectorDialog>unsafeCast(this));
    }

    /**
     * Clones the inflater into a Hilt context wrapper, so views inflated by this dialog resolve
     * against the fragment's component.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater fragmentGetContextFix = super.onGetLayoutInflater(bundle);
        return fragmentGetContextFix.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentGetContextFix, this));
    }

    @Override // androidx.fragment.app.Fragment
    @MainThread
    @CallSuper
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, for
        // example when the same instance is attached again to a recreated activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AudioDeviceSelectorDialog_GeneratedInjector) this.generatedComponent()).injectAudioDeviceSelectorDialog(UnsafeCasts.<AudioDeviceSelectorDialog>unsafeCast(this));
    }
}
