package app.audio.callbacks;

import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule;

/** Runs one of two audio mode actions on the module, chosen by {@code kind}. */
public final class AudioModeTask implements Runnable {
    public final int kind;
    public final AudioModeModule module;

    public AudioModeTask(AudioModeModule module, int kind) {
        this.module = module; this.kind = kind;
    }

    @Override
    public void run() {
        // Only 0 applies the audio mode. Any other kind, negatives included, resets it.
        switch (kind) {
            case 0: AudioModeModule.applyAudioMode(module); break;
            default: AudioModeModule.resetAudioMode(module); break;
        }
    }
}
