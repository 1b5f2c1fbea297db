/*
 * Contract for positioned writes that can be flushed, forced to storage and then closed.
 */
package app.io;

import java.io.IOException;

public interface SyncFileWriter {
    void seek(long offset)throws IOException, IllegalAccessException;

    void write(byte[] bytes, int off, int len) throws IOException;

    void flushAndSync() throws IOException;

    void close() throws IOException;
}
