/*
 * Writes to a file through a buffered stream layered on a RandomAccessFile's descriptor. Bytes
 * waiting in the buffer must be flushed before the file position moves or the data is synced, so
 * seek and flushAndSync both flush first.
 */
package app.io;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedFileWriter implements SyncFileWriter {
    private final RandomAccessFile randomAccessFile;
    private final FileDescriptor fileDescriptor;
    private final BufferedOutputStream output;

    private BufferedFileWriter(File file) throws IOException {
        randomAccessFile = new RandomAccessFile(file, "rw");
        fileDescriptor = this.randomAccessFile.getFD();
        // The stream shares the descriptor, so writes land at the RandomAccessFile's current
        // position, including after a seek.
        output = new BufferedOutputStream(new FileOutputStream(this.randomAccessFile.getFD()));
    }

    public static SyncFileWriter open(File file) throws IOException {
        return new BufferedFileWriter(file);
    }

    @Override
    public void close() throws IOException {
        // Closing the buffer first writes out any pending bytes before the file itself is closed.
        output.close();
        randomAccessFile.close();
    }

    @Override
    public void flushAndSync() throws IOException {
            output.flush();
            // Forces the flushed bytes to the storage device before returning.
            this.fileDescriptor.sync();
    }

    @Override
    public void seek(long offset) throws IOException {
            output.flush();
            randomAccessFile.seek(offset);
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        this.output.write(bytes, off, len);
    }
}
