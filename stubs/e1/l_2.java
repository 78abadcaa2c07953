package e1;

import d.h1_2;

/** Stand-in for the video size callback's default of the media engine's listener: it does nothing. */
public final class l_2 {
  public static void a(h1_2.e_2 listener, int width, int height, int unappliedRotationDegrees,
      float pixelWidthHeightRatio) {
  }
}
