// Stand-in for OpenCV's Android helpers (org.opencv.android.Utils, in the Android build of OpenCV only):
// copies an ARGB_8888 Bitmap into an RGBA Mat (CV_8UC4) and back, pixel by pixel.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class Utils {

    /** The bitmap's pixels as a rows x cols CV_8UC4 Mat, channels in R, G, B, A order. */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // getPixels yields unpremultiplied colours, while the Android Utils copies the bitmap's
        // stored premultiplied bytes unless asked to unpremultiply.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] data = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            data[i * 4] = (byte) (p >> 16);
            data[i * 4 + 1] = (byte) (p >> 8);
            data[i * 4 + 2] = (byte) p;
            data[i * 4 + 3] = (byte) (p >>> 24);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }

    /**
     * Writes a Mat of the bitmap's size into the bitmap: 4 channels are R, G, B, A; 3 channels R, G, B
     * (opaque); 1 channel grey (opaque).
     */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int width = mat.cols();
        int height = mat.rows();
        if (width != bitmap.getWidth() || height != bitmap.getHeight() || mat.depth() != CvType.CV_8U) {
            // The Android Utils fails an assertion here, surfacing as a CvException; this stub
            // throws IllegalArgumentException instead.
            throw new IllegalArgumentException("Mat and Bitmap differ in size, or the Mat is not 8-bit");
        }
        Mat rgba = mat;
        if (mat.channels() == 1) {
            rgba = new Mat();
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_GRAY2RGBA);
        } else if (mat.channels() == 3) {
            rgba = new Mat();
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_RGB2RGBA);
        }
        byte[] data = new byte[width * height * 4];
        rgba.get(0, 0, data);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (data[i * 4 + 3] & 0xff) << 24 | (data[i * 4] & 0xff) << 16
                    | (data[i * 4 + 1] & 0xff) << 8 | (data[i * 4 + 2] & 0xff);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
