/*
 * Holds a track's format and descriptor, reporting AUDIO as its media type; getLabel returns
 * extra.f() when extra is non-null, otherwise descriptor.d().
 */
package player;

import a2.k_2;
import a2.m_2;
import a2.p_2;

import n2.d_2;

public class TrackInfo {

  private final m_2 format;
  private p_2 mediaType;
  private d_2 extra;
  private k_2 descriptor;

  public TrackInfo(m_2 format, k_2 descriptor, boolean removable) {
    // mediaType starts as AUDIO and no method here changes it.
    mediaType = p_2.AUDIO;
    this.format = format;
    this.descriptor = descriptor;
  }

  public k_2 getDescriptor() {
    return descriptor;
  }

  public String getLabel() {
    if (hasExtra()) {
      return extra.f();
    } else {
      return descriptor.d();
    }
  }

  public m_2 getFormat() {
    return format;
  }

  public p_2 getMediaType() {
    return mediaType;
  }

  public d_2 getExtra() {
    return extra;
  }

  public boolean hasExtra() {
    return extra != null;
  }
}
