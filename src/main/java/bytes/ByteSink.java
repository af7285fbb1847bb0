/*
 * Collects bytes in memory and reads them out as one UTF-8 string. readText drains the buffer, so
 * each call returns only what was written since the last one.
 */
package bytes;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** A growing byte buffer that is read out as UTF-8 text. */
public final class ByteSink {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public final void writeByte(int b) {
        // ByteArrayOutputStream keeps only the low eight bits, so writeByte(0x141) stores 0x41.
        bytes.write(b);
    }

    /** Writes the value as unsigned lower-case hex without leading zeros ("0" for 0). */
    public final void writeHex(long value) {
        for (char c : Long.toHexString(value).toCharArray()) {
            // Hex digits are ASCII, so each char becomes exactly one byte; 255 writes "ff".
            bytes.write(c);
        }
    }

    /** Returns everything written so far and empties the buffer. */
    public final String readText() {
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        // Emptying the buffer after reading makes the next readText start fresh.
        bytes.reset();
        return text;
    }
}
