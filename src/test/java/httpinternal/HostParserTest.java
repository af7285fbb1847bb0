package httpinternal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HostParserTest {

    private static byte[] bytes(int... values) {
        byte[] result = new byte[16];
        for (int i = 0; i < values.length; i++) result[i] = (byte) values[i];
        return result;
    }

    private static byte[] decode(String host) {
        return HostParser.decodeIpv6(0, host.length(), host);
    }

    @Test
    public void decodesGroupsCompressionAndIpv4Tail() {
        assertArrayEquals(bytes(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1), decode("::1"));
        assertArrayEquals(bytes(0x20, 0x01, 0x0d, 0xb8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0xab, 0xcd), decode("2001:DB8::abcd"));
        assertArrayEquals(bytes(0, 1), decode("1::"));
        assertArrayEquals(bytes(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0xff, 0xff, 1, 2, 3, 4), decode("::ffff:1.2.3.4"));
        assertArrayEquals(bytes(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1), HostParser.decodeIpv6(1, 4, "[::1]"));
    }

    @Test
    public void rejectsMalformedAddresses() {
        for (String host : new String[] {"1:2", "1::2::3", "1:::2", "12345::1", ":1", "1:", "1:2:3:4:5:6:7:8:9",
                "::1.2.3", "::01.2.3.4", "::1.2.3.256", "1:2:3:4:5:6:7:1.2.3.4", "::g", "fe80::1%en0"}) {
            assertNull(host, decode(host));
        }
    }
}
