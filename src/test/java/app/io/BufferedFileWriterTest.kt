/*
 * Writes three bytes, seeks to offset 6 past the end, writes three more, and checks that the first
 * bytes stay put and the three-byte gap reads back as zero bytes.
 */
package app.io

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class BufferedFileWriterTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun bytesWrittenBeforeASeekStayAtTheOffsetTheyWereWrittenAt() {
        val file = folder.newFile()
        BufferedFileWriter.open(file).apply {
            write("abc".toByteArray(), 0, 3)
            seek(6)
            write("xyz".toByteArray(), 0, 3)
            close()
        }
        assertEquals("abc\u0000\u0000\u0000xyz", file.readText())
    }
}
