/*
 * Runnable that passes its stored module and device to one of two static AudioModeModule calls:
 * kind 0 selects the device, and any other value, negatives included, removes it. All three fields
 * are final and fixed at construction.
 */
package app.audio.callbacks;

import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule;

/** Runs one of two device actions on the module, chosen by {@code kind}. */
public final class DeviceSelectionTask implements Runnable {
    public final int kind;
    public final AudioModeModule module;
    public final AudioModeModule.AvailableDevice device;

    public DeviceSelectionTask(AudioModeModule module, AudioModeModule.AvailableDevice device, int kind) {
        this.module = module; this.device = device; this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: AudioModeModule.selectDevice(module, device); break;
            default: AudioModeModule.removeDevice(module, device); break;
        }
    }
}
