package d1;

import java.nio.ByteBuffer;

/** Stand-in for a readable byte array: reads big-endian values from the front of its bytes. */
public final class z_2 {
  private final ByteBuffer buffer;

  public z_2(byte[] data) {
    buffer = ByteBuffer.wrap(data);
  }

  /** Bytes left to read. */
  public int a() {
    return buffer.remaining();
  }

  /** The next unsigned byte. */
  public int D() {
    return buffer.get() & 0xFF;
  }

  /** The next unsigned 16-bit value. */
  public int J() {
    return buffer.getShort() & 0xFFFF;
  }

  /** The next unsigned 32-bit value. */
  public long F() {
    return buffer.getInt() & 0xFFFFFFFFL;
  }

  /** The next signed 32-bit value. */
  public int n() {
    return buffer.getInt();
  }

  /** Copies the next length bytes into target at offset. */
  public void j(byte[] target, int offset, int length) {
    buffer.get(target, offset, length);
  }
}
