/*
 * Decodes IPv6 address text into 16 bytes. decodeIpv6 reads one group at a time, two bytes per hex
 * group, and notes where a "::" fell. On a '.', decodeIpv4 rereads the last group's text as dotted
 * IPv4 and writes four bytes over that group's two and the next two.
 */
package httpinternal;

import java.util.Arrays;

/** Host name parsing for URLs. */
public final class HostParser {

    /**
     * The 16 bytes of the IPv6 address in input[pos, limit): up to eight groups of 1 to 4 hex
     * digits separated by ':', at most one "::" standing for one or more zero groups, and
     * optionally a dotted IPv4 address in place of the last two groups. Null when malformed.
     */
    public static byte[] decodeIpv6(int pos, int limit, String input) {
        byte[] address = new byte[16];
        int b = 0;
        // Stays -1 until a "::" is seen; after that it holds the index in address where the groups
        // written after it begin.
        int compress = -1;
        int i = pos;
        int groupStart = pos;
        while (i < limit) {
            if (b == 16) return null;
            if (i + 2 <= limit && input.startsWith("::", i)) {
                if (compress != -1) return null;
                i += 2;
                // "::" stands for at least one zero group
                b += 2;
                compress = b;
                if (i == limit) break;
            } else if (b != 0) {
                char c = input.charAt(i);
                if (c == '.') {
                    // the previous group was the first number of an IPv4 address: read it again as such
                    if (!decodeIpv4(input, groupStart, limit, address, b - 2)) return null;
                    b += 2;
                    break;
                }
                if (c != ':') return null;
                i++;
            }
            int value = 0;
            groupStart = i;
            // Up to five digits are read so that a fifth one shows up as length 5 and is rejected
            // below.
            while (i < limit && i - groupStart < 5 && hexDigit(input.charAt(i)) != -1) {
                value = (value << 4) + hexDigit(input.charAt(i));
                i++;
            }
            int length = i - groupStart;
            if (length == 0 || length > 4) return null;
            address[b++] = (byte) (value >>> 8);
            address[b++] = (byte) value;
        }
        if (b != 16) {
            if (compress == -1) return null;
            // move the groups after "::" to the end and zero the gap
            int tail = b - compress;
            System.arraycopy(address, compress, address, 16 - tail, tail);
            Arrays.fill(address, compress, 16 - tail, (byte) 0);
        }
        return address;
    }

    private static int hexDigit(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }

    /** Four decimal numbers 0..255 (no leading zeros) separated by '.', written at offset; false when malformed. */
    private static boolean decodeIpv4(String input, int pos, int limit, byte[] address, int offset) {
        int b = offset;
        int i = pos;
        while (i < limit) {
            if (b == 16) return false;
            if (b != offset) {
                if (input.charAt(i) != '.') return false;
                i++;
            }
            int value = 0;
            int start = i;
            while (i < limit && input.charAt(i) >= '0' && input.charAt(i) <= '9') {
                // A 0 followed by more digits is refused, so "01" fails while "0" and "10" pass.
                if (value == 0 && i != start) return false;
                value = value * 10 + input.charAt(i) - '0';
                if (value > 255) return false;
                i++;
            }
            if (i == start) return false;
            address[b++] = (byte) value;
        }
        // Exactly four numbers are required, so "1.2.3" ends one byte short.
        return b == offset + 4;
    }
}
