/*
 * Builds a TrackInfo from stub format and descriptor and expects the descriptor's label, the AUDIO
 * type and the very same format and descriptor objects back.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import a2.k_2;
import a2.m_2;
import a2.p_2;

import org.junit.Test;

public class TrackInfoTest {
  @Test
  public void describesAnAudioTrack() {
    m_2 format = new m_2();
    k_2 descriptor = new k_2("English");
    TrackInfo track = new TrackInfo(format, descriptor, false);

    assertEquals("English", track.getLabel());
    assertEquals(p_2.AUDIO, track.getMediaType());
    assertSame(format, track.getFormat());
    assertSame(descriptor, track.getDescriptor());
  }
}
