package com.google.android.exoplayer2.source.rtsp;

import androidx.annotation.Nullable;

import java.util.List;

/** Stand-in for the media engine's RTSP client, of which only the session listener is used. */
public final class t_2 {

  /** Listens to an RTSP session. */
  public interface d_2 {
    /** The session failed. */
    void a(String message, @Nullable Throwable cause);

    /** Setting up these tracks failed. */
    void b(List tracks, String message, @Nullable Throwable cause);
  }
}
