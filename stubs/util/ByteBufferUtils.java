package util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Stand-in for rewind of Glide's com.bumptech.glide.util.ByteBufferUtil, which Glide adds after
 * 4.12, the version the app is built with (a_2, Glide's ImageHeaderParserUtils, calls it).
 */
public final class ByteBufferUtils {
    private ByteBufferUtils() {
    }

    /** Puts the buffer back at position 0 for the next reader; through Buffer, as on every Java. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return (ByteBuffer) ((Buffer) buffer).position(0);
    }
}
