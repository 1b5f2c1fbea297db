// Stand-in for ML Kit image labeling (com.google.mlkit:image-labeling), which the registry does not
// serve. Its on-device model is not rebuilt: the labeller this gives finds no label in any frame,
// and answers at once, so the camera's analyzer runs and releases each frame as with the real one.
package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

import java.util.Collections;

/**
 * Entry point that gives image labellers.
 */
public final class ImageLabeling {

    private ImageLabeling() {
    }

    /**
     * Ignores options, unlike ML Kit, which reads its confidence threshold there.
     */
    public static ImageLabeler getClient(ImageLabelerOptions options) {
        return image -> Tasks.forResult(Collections.<ImageLabel>emptyList());
    }
}
