/*
 * Asks an ordered list of ImageHeaderParser instances for an image's orientation or its format and
 * returns the first real answer. Each public method takes one kind of source (an InputStream, a
 * ParcelFileDescriptorRewinder or a ByteBuffer). It wraps that source in an OrientationReader or
 * TypeReader that calls one parser and then puts the source back at its start.
 * getOrientationInternal and getTypeInternal walk the list with that reader, so every parser sees
 * the same bytes from the beginning, whatever the previous parser read. A null stream or buffer
 * gives the no-answer value, -1 or UNKNOWN, without calling any parser, and any exception a reader
 * throws ends the search.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Holds only static methods and keeps no state between calls; each reader object lives for one
 * call.
 */
public final class ImageHeaderParserHelper {

    /**
     * Asks one parser and must leave the source at its start before returning, because the next
     * parser reads the same source.
     */
    private interface OrientationReader {
        int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
    }

    /**
     * The type counterpart of OrientationReader, with the same duty to rewind.
     */
    private interface TypeReader {
        ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
    }

    // Returns the first result that is not -1, or -1 if no parser gives one.
    private static int getOrientationInternal(@NonNull List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
        // The list order is the priority. With parsers A and B where A gives 6, B is never called.
        // An empty list returns -1 at once.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int result = reader.getOrientationAndRewind(parsers.get(i));
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    // Returns the first type that is not UNKNOWN, or UNKNOWN if no parser gives one.
    @NonNull
    private static ImageHeaderParser.ImageType getTypeInternal(@NonNull List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
        // The same walk as getOrientationInternal; an empty list yields UNKNOWN.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = reader.getTypeAndRewind(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable final InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        // A null stream gives -1 at once, the same result as no parser finding a value.
        if (is == null) {
            return -1;
        }
        InputStream toUse = is;
        // All parsers read the same stream in turn, so it must support mark and reset. Otherwise
        // it is wrapped in a RecyclableBufferedInputStream that takes its buffers from
        // byteArrayPool.
        if (!is.markSupported()) {
            toUse = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark so that each parser can start reading from the beginning.
        toUse.mark(5242880);
        // The mark limit is 5,242,880 bytes (5 × 1024 × 1024). A parser that reads past it before
        // reset may make reset throw.
        final InputStream toUse2 = toUse;
        // toUse is reassigned above, so the anonymous reader captures the effectively final copy
        // toUse2, and all parsers share that one marked stream.
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                // reset runs in finally, so the next parser starts from the mark even after this
                // one returns -1. An exception from a parser or from reset is not caught by
                // getOrientationInternal and ends the whole search.
                try {
                    return parser.getOrientation(toUse2, byteArrayPool);
                } finally {
                    toUse2.reset();
                }
            }
        });
    }

    @RequiresApi
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        // No null check or mark is needed here, because each parser opens a fresh stream on the
        // rewound descriptor instead of sharing one.
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                // is stays null if rewindAndGet or a constructor throws, so the catch releases
                // only a stream that was actually built.
                RecyclableBufferedInputStream is = null;
                int orientation;
                // Each parser gets its own stream over the descriptor. On both success and
                // failure, the pooled buffer is released and parcelFileDescriptorRewinder.rewindAndGet() is
                // called again before the result or the original Throwable leaves.
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    orientation = parser.getOrientation(is, byteArrayPool);
                } catch (Throwable th) {
                    if (is != null) {
                        is.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    // Rethrowing a Throwable compiles under the IOException clause because th is
                    // never reassigned. Java then lets only the try block's own exception types
                    // escape.
                    throw th;
                }
                is.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        // A null stream yields UNKNOWN without touching any parser, the type counterpart of
        // getOrientation's -1.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream toUse = is;
        // The stream is wrapped as in getOrientation, with buffers taken from byteArrayPool.
        if (!is.markSupported()) {
            toUse = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark so that each parser can start reading from the beginning.
        toUse.mark(5242880);
        final InputStream toUse2 = toUse;
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    // Unlike getOrientation, the parser gets only the stream, not byteArrayPool.
                    return parser.getType(toUse2);
                } finally {
                    toUse2.reset();
                }
            }
        });
    }

    @NonNull
    @RequiresApi
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream is = null;
                ImageHeaderParser.ImageType type;
                // Same order as the descriptor variant of getOrientation: a new stream per parser,
                // then release and a second call to parcelFileDescriptorRewinder.rewindAndGet() on
                // both paths.
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    // Here too the parser is given only the stream.
                    type = parser.getType(is);
                } catch (Throwable th) {
                    if (is != null) {
                        is.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                is.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                return type;
            }
        });
    }

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer, @NonNull final ArrayPool byteArrayPool) throws IOException {
        // A null buffer returns -1 without any parser call, matching the stream variant.
        if (byteBuffer == null) {
            return -1;
        }
        // All parsers share this one buffer with no copy or mark, so the rewind after each parser
        // is all that keeps their reads independent.
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                // ByteBufferUtil.rewind runs in finally after every parser, even one that throws,
                // so each parser starts reading from the beginning of the buffer.
                try {
                    return parser.getOrientation(byteBuffer, byteArrayPool);
                } finally {
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer) throws IOException {
        // Unlike the buffer's getOrientation, no pool is needed. A null buffer yields UNKNOWN, the
        // same as the no-match result of getTypeInternal.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(byteBuffer);
                } finally {
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }
}
