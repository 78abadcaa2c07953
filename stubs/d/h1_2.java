package d;

import a1.l_2;
import e1.z_2;
import f0.y0_2;
import java.util.List;

/** Stand-in for the media engine's player type, with its listener and the types it passes. */
public interface h1_2 {

  /** Commands that the player offers. */
  class b_2 {
  }

  /** Events that the player reports together. */
  class d_2 {
  }

  /** A playback position. */
  class f_2 {
  }

  /** The player's listener; O(state) tells of a new playback state (1 idle, 3 ready, 4 ended). */
  interface e_2 {
    void P(boolean playWhenReady, int reason);

    void E(e1_2 error);

    void G(float volume);

    void C(h1_2 player, d_2 events);

    void I(x1_2 timeline, int reason);

    void f(e1_2 error);

    void d0(v0_2 mediaMetadata);

    void y();

    void w(boolean value);

    void g(boolean playWhenReady, int playbackState);

    void Y(int width, int height);

    void l0(boolean shuffleModeEnabled);

    void k(int repeatMode);

    void p(List list);

    void H(b_2 info);

    void e(int value);

    void B(List cues);

    void a(boolean isLoading);

    void x();

    void K(w.a_2 metadata);

    void o(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void t(u0_2 mediaItem, int reason);

    void c(z_2 versionInfo);

    void a0(h.a_2 deviceInfo);

    void O(int playbackState);

    void i(boolean isPlaying);

    void b(g1_2 parameters);

    void k0(int event, boolean playWhenReady);

    void z(f_2 oldPosition, f_2 newPosition, int reason);

    void c0(y0_2 trackGroups, l_2 trackSelections);
  }
}
