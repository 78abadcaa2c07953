/*
 * Represents one RTP packet as public final fields, made through Builder or by parse. parse
 * rejects a buffer whose a() is under 12, checks for version 2, splits the values read into
 * firstByte and secondByte into flags and fields, and copies CSRC bytes and payload into new
 * arrays. Every decoded value is passed through a fresh Builder, so the Builder's sequence-number
 * range condition also applies to parsed packets. Equality and hashing use only the header
 * scalars.
 */
package rtp;

import androidx.annotation.Nullable;

import d1.a_2;
import d1.o0;
import d1.z_2;

public final class RtpPacket {

    /**
     * Shared zero-length default for csrcs and payload, so a packet built without them gets empty
     * arrays rather than null.
     */
    private static final byte[] EMPTY = new byte[0];

    /**
     * build() copies the scalars and array references into a new RtpPacket, so later setter calls
     * do not change a packet already built, but the arrays themselves are shared rather than
     * copied.
     */
    public static final class Builder {

        private boolean padding;
        private boolean marker;
        private byte payloadType;
        private int sequenceNumber;
        private long timestamp;
        private int ssrc;
        private byte[] csrcs = EMPTY;
        private byte[] payload = EMPTY;

        /**
         * Returns an instance with stored values.
         */
        public RtpPacket build() {
            return new RtpPacket(this);
        }

        /**
         * @param csrcs Array of csrc integer identifiers without validations.
         */
        public Builder setCsrcs(byte[] csrcs) {
            a_2.e(csrcs);
            this.csrcs = csrcs;
            return this;
        }

        public Builder setMarker(boolean marker) {
            this.marker = marker;
            return this;
        }

        public Builder setPadding(boolean padding) {
            this.padding = padding;
            return this;
        }

        /**
         * @param payload It can be empty, but must not be null.
         */
        public Builder setPayload(byte[] payload) {
            a_2.e(payload);
            this.payload = payload;
            return this;
        }

        public Builder setPayloadType(byte payloadType) {
            this.payloadType = payloadType;
            return this;
        }

        /**
         * @param sequenceNumber From range 0 to 65535.
         */
        public Builder setSequenceNumber(int sequenceNumber) {
            // The range condition is passed to a_2.a; for any value from 0 to 65535 the mask
            // leaves it unchanged, e.g. 65535 stays 65535.
            a_2.a(sequenceNumber >= 0 && sequenceNumber <= 65535);
            this.sequenceNumber = sequenceNumber & 0xFFFF;
            return this;
        }

        /**
         * @param ssrc Integer identifier of source.
         */
        public Builder setSsrc(int ssrc) {
            this.ssrc = ssrc;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
    }

    public final boolean marker;
    public final byte payloadType;
    public final int sequenceNumber;
    public final long timestamp;
    public final int ssrc;
    public final byte[] csrcs;
    public final byte[] payload;

    private RtpPacket(Builder builder) {
        this.marker = builder.marker;
        this.payloadType = builder.payloadType;
        this.sequenceNumber = builder.sequenceNumber;
        this.timestamp = builder.timestamp;
        this.ssrc = builder.ssrc;
        this.csrcs = builder.csrcs;
        this.payload = builder.payload;
    }

    @Nullable
    public static RtpPacket parse(z_2 bytes) {
        // Twelve is the size of the fixed RTP header (flags, sequence number, timestamp, SSRC), so
        // a smaller a() returns null before anything is read.
        if (bytes.a() < 12)
            return null;

        // Parse first byte.
        int firstByte = bytes.D();
        // Bits 7-6 of firstByte are the version, bit 5 the padding flag and bits 3-0 the CSRC
        // count; bit 4 is not read. Example: 0x92 gives version 2, padding false and csrcCount 2.
        final boolean padding = (firstByte >> 5 & 0x01) == 1;
        final byte csrcCount = (byte) (firstByte & 0x0F);

        // Verify protocol version.
        if ((firstByte >> 6) != 2)
            return null;

        // Parse second byte.
        int secondByte = bytes.D();
        // Bit 7 is the marker and the low 7 bits the payload type, e.g. 0xE0 gives marker true and
        // payloadType 96.
        final boolean marker = (secondByte >> 7 & 0x01) == 1;
        final byte payloadType = (byte) (secondByte & 0x7f);

        final int sequenceNumber = bytes.J();
        final long timestamp = bytes.F();
        final int ssrc = bytes.n();

        byte[] csrcIdentifiers;
        if (csrcCount > 0) {
            // The 4-bit mask caps csrcCount at 15, so this array holds at most 60 bytes, 4 per
            // identifier; iteration i fills offsets i*4 to i*4+3, so a count of 2 fills 0-3 and
            // 4-7.
            csrcIdentifiers = new byte[csrcCount * 4];
            for (int i = 0; i < csrcCount; i++) {
                bytes.j(csrcIdentifiers, i * 4, 4);
            }
        } else {
            csrcIdentifiers = EMPTY;
        }

        // Sized from a() after the CSRC copies; the padding flag does not shorten it.
        byte[] payload = new byte[bytes.a()];
        bytes.j(payload, 0, bytes.a());

        return new Builder()
                .setPadding(padding)
                .setMarker(marker)
                .setPayloadType(payloadType)
                .setSequenceNumber(sequenceNumber)
                .setTimestamp(timestamp)
                .setSsrc(ssrc)
                .setCsrcs(csrcIdentifiers)
                .setPayload(payload)
                .build();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RtpPacket.class != obj.getClass()) {
            return false;
        }
        RtpPacket packet = (RtpPacket) obj;
        // csrcs and payload are left out, so packets with equal header scalars compare equal even
        // when their payloads differ; hashCode uses the same five fields, which keeps the two
        // consistent.
        return this.payloadType == packet.payloadType && this.sequenceNumber == packet.sequenceNumber
                && this.marker == packet.marker
                && this.timestamp == packet.timestamp
                && this.ssrc == packet.ssrc;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + this.payloadType;
        result = 31 * result + this.sequenceNumber;
        result = 31 * result + (this.marker ? 1 : 0);
        // The 64-bit timestamp is folded into an int by XORing its halves, e.g. 0x100000002
        // becomes 1 ^ 2 = 3.
        result = 31 * result + (int) (this.timestamp ^ (this.timestamp >>> 32));
        result = 31 * result + this.ssrc;
        return result;
    }

    @Override
    public String toString() {
        return o0.D("RtpPacket(payloadType=%d, seq=%d, timestamp=%d, ssrc=%x, marker=%b)",
                this.payloadType, this.sequenceNumber, this.timestamp, this.ssrc, this.marker);
    }
}
