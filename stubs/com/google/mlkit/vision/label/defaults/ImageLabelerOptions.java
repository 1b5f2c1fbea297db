// Stand-in for ML Kit image labeling (com.google.mlkit:image-labeling), not served by the registry.
// See ImageLabeling.
package com.google.mlkit.vision.label.defaults;

/**
 * Settings of the base-model image labeller; the app uses the defaults.
 */
public class ImageLabelerOptions {

    private ImageLabelerOptions() {
    }

    public static class Builder {
        public ImageLabelerOptions build() {
            return new ImageLabelerOptions();
        }
    }
}
