// Stand-in for OpenCV's Android loader (org.opencv.android.OpenCVLoader, in the Android build of OpenCV
// only): the org.opencv classes come from org.openpnp:opencv, whose jar carries the native library for
// this machine; initDebug loads it from there.
package org.opencv.android;

public class OpenCVLoader {

    private static boolean loaded;

    /** Loads the native OpenCV library once; false when it cannot be loaded. */
    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                // A failure is printed to standard error, not to the Android log as in the Android
                // loader.
                e.printStackTrace();
            }
        }
        return loaded;
    }
}
