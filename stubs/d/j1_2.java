package d;

import a1.l_2;
import e1.z_2;
import f0.y0_2;
import java.util.List;

/** Stand-in for the default callbacks of the media engine's listener: each does nothing. */
public final class j1_2 {
  public static void a(h1_2.e_2 listener, h1_2.b_2 info) {
  }

  public static void b(h1_2.e_2 listener, List cues) {
  }

  public static void c(h1_2.e_2 listener, h.a_2 deviceInfo) {
  }

  public static void d(h1_2.e_2 listener, int event, boolean playWhenReady) {
  }

  public static void e(h1_2.e_2 listener, h1_2 player, h1_2.d_2 events) {
  }

  public static void f(h1_2.e_2 listener, boolean value) {
  }

  public static void g(h1_2.e_2 listener, boolean shuffleModeEnabled) {
  }

  public static void h(h1_2.e_2 listener, u0_2 mediaItem, int reason) {
  }

  public static void i(h1_2.e_2 listener, v0_2 mediaMetadata) {
  }

  public static void j(h1_2.e_2 listener, w.a_2 metadata) {
  }

  public static void k(h1_2.e_2 listener, boolean playWhenReady, int reason) {
  }

  public static void l(h1_2.e_2 listener, g1_2 parameters) {
  }

  public static void m(h1_2.e_2 listener, int value) {
  }

  public static void n(h1_2.e_2 listener, e1_2 error) {
  }

  public static void o(h1_2.e_2 listener, e1_2 error) {
  }

  public static void p(h1_2.e_2 listener, h1_2.f_2 oldPosition, h1_2.f_2 newPosition,
      int reason) {
  }

  public static void q(h1_2.e_2 listener) {
  }

  public static void r(h1_2.e_2 listener, boolean isLoading) {
  }

  public static void s(h1_2.e_2 listener, int width, int height) {
  }

  public static void t(h1_2.e_2 listener, x1_2 timeline, int reason) {
  }

  public static void u(h1_2.e_2 listener, y0_2 trackGroups, l_2 trackSelections) {
  }

  public static void v(h1_2.e_2 listener, z_2 versionInfo) {
  }

  public static void w(h1_2.e_2 listener, float volume) {
  }
}
