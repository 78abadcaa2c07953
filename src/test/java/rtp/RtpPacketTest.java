/*
 * Checks RtpPacket parsing, equality, text form and builder checks against one fixed 23-byte
 * packet: 12 header bytes, two 4-byte CSRCs and a 3-byte payload. header() sets the same header
 * fields that WIRE carries, so built and parsed packets can be compared.
 */
package rtp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import d1.z_2;

import java.util.Arrays;

import org.junit.Test;

public class RtpPacketTest {

    /** Version 2, two CSRCs, marker, payload type 96, then sequence, timestamp, SSRC, CSRCs and payload. */
    private static final byte[] WIRE = {
            (byte) 0x82, (byte) 0xE0, 0x12, 0x34,
            (byte) 0x89, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF,
            (byte) 0xFE, (byte) 0xDC, (byte) 0xBA, (byte) 0x98,
            0, 0, 0, 1, 0, 0, 0, 2,
            10, 11, 12};

    private static RtpPacket.Builder header() {
        return new RtpPacket.Builder()
                .setMarker(true)
                .setPayloadType((byte) 96)
                .setSequenceNumber(0x1234)
                .setTimestamp(0x89ABCDEFL)
                .setSsrc(0xFEDCBA98);
    }

    @Test
    public void parsesAPacket() {
        RtpPacket packet = RtpPacket.parse(new z_2(WIRE));

        assertTrue(packet.marker);
        assertEquals(96, packet.payloadType);
        assertEquals(0x1234, packet.sequenceNumber);
        assertEquals(0x89ABCDEFL, packet.timestamp);
        assertEquals(0xFEDCBA98, packet.ssrc);
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0, 0, 0, 2}, packet.csrcs);
        assertArrayEquals(new byte[] {10, 11, 12}, packet.payload);
    }

    @Test
    public void refusesShortPacketsAndOtherVersions() {
        // 11 bytes is shorter than the 12-byte fixed header, so null is expected.
        assertNull(RtpPacket.parse(new z_2(Arrays.copyOf(WIRE, 11))));
        byte[] version1 = WIRE.clone();
        // 0x42 sets the top two bits to 01, which is version 1, and keeps the CSRC count of 2.
        version1[0] = 0x42;
        assertNull(RtpPacket.parse(new z_2(version1)));
    }

    @Test
    public void equalsComparesTheHeaderOnly() {
        RtpPacket parsed = RtpPacket.parse(new z_2(WIRE));
        RtpPacket built = header().setPayload(new byte[] {99}).build();

        // Equal although the payloads differ and the builder sets no CSRCs.
        assertEquals(parsed, built);
        assertEquals(parsed.hashCode(), built.hashCode());
        assertNotEquals(parsed, header().setSequenceNumber(0x1235).build());
    }

    @Test
    public void describesItself() {
        // seq is 0x1234 and timestamp is 0x89ABCDEF, both written in decimal, while ssrc is
        // written in lowercase hex.
        assertEquals("RtpPacket(payloadType=96, seq=4660, timestamp=2309737967, ssrc=fedcba98, marker=true)",
                header().build().toString());
    }

    @Test
    public void builderRefusesBadSequenceNumbersAndNullPayloads() {
        // 65536 is one past the largest 16-bit sequence number.
        assertThrows(IllegalArgumentException.class, () -> header().setSequenceNumber(65536));
        assertThrows(NullPointerException.class, () -> header().setPayload(null));
    }
}
