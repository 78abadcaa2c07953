package d;

import java.util.List;

/** Stand-in for more default callbacks of the media engine's listener: each does nothing. */
public final class i1_2 {
  public static void d(h1_2.e_2 listener, boolean isPlaying) {
  }

  public static void k(h1_2.e_2 listener, boolean playWhenReady, int playbackState) {
  }

  public static void l(h1_2.e_2 listener, int repeatMode) {
  }

  public static void n(h1_2.e_2 listener) {
  }

  public static void o(h1_2.e_2 listener, List list) {
  }
}
