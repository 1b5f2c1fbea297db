// Stand-in for ML Kit image labeling (com.google.mlkit:image-labeling), not served by the registry.
// See ImageLabeling.
package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

/**
 * Labels the objects in an image.
 */
public interface ImageLabeler {

    Task<List<ImageLabel>> process(InputImage image);
}
