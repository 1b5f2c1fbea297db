// Stand-in for ML Kit's vision common classes (com.google.mlkit:vision-common), which the registry
// does not serve: only the members the app calls. See label/ImageLabeling for the labeller.
package com.google.mlkit.vision.common;

import android.media.Image;

/**
 * A camera frame handed to a detector, with the clockwise rotation that makes it upright.
 */
public class InputImage {

    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, rotationDegrees);
    }
}
