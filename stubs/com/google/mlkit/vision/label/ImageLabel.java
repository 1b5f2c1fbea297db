// Stand-in for ML Kit image labeling (com.google.mlkit:image-labeling), not served by the registry.
// See ImageLabeling.
package com.google.mlkit.vision.label;

/**
 * One label found in an image. The stand-in labeller finds none, and the app reads no member of it.
 */
public class ImageLabel {
}
