/*
 * Plays audio from an app asset, a filesystem path or content URI, or a ready URI string, behind
 * one small API. Callers set a source, call prepare() and learn through OnPreparedListener when it
 * is ready, then use start(), stop(), setVolume() and release(). Each operation goes to
 * mediaPlayer and to exoPlayer when they are non-null. The constructor leaves mediaPlayer null and
 * builds exoPlayer, attaching a state listener that turns the first state 3 report after prepare()
 * into the prepared callback, while setOnCompletionListener attaches a second listener that
 * reports state 4 as completion. Caught I/O and state failures are recorded in errorState and
 * errorMessage for the caller to read.
 */
package player;

import a1.l_2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import d.e1_2;
import d.g1_2;
import d.h1_2;
import d.i1_2;
import d.j1_2;
import d.k_2;
import d.u0_2;
import d.u1_2;
import d.v0_2;
import d.x1_2;

import e1.z_2;

import f0.y0_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Plays audio files, assets and URLs.
 */
public class AudioPlayer {
  private final MediaPlayer mediaPlayer;
  /**
   * When non-null, its result decides the return value of the boolean methods, overriding whatever
   * the mediaPlayer branch produced.
   */
  private final u1_2 exoPlayer;

  /**
   * Read when preparation finishes rather than when prepare() is called, so a listener set during
   * a preparation in progress still gets the callback.
   */
  private OnPreparedListener preparedCallback;
  /**
   * Set only by the listeners.
   */
  private boolean prepared;

  /**
   * Reset to NONE at the start of every setDataSource* call, so it describes only the latest
   * source attempt or a later failed prepare().
   */
  private PlaybackError errorState = PlaybackError.NONE;
  /**
   * Written only by setDataSourceFromAsset, which clears it to empty on each call and stores the
   * FileNotFoundException message there.
   */
  private String errorMessage = "";
  /**
   * Kept so attachListeners can hand a previous instance to exoPlayer.D0 before creating a new one
   * and passing it to n0.
   */
  private h1_2.e_2 exoPreparedListener;
  /**
   * Replaced on every setOnCompletionListener call; the old instance goes to D0 first, so the
   * field holds the listener for the latest argument.
   */
  private h1_2.e_2 exoCompletionListener;
  /**
   * True from prepare() until the state listener sees state 3; it keeps state 3 reports outside a
   * preparation from firing the prepared callback.
   */
  private boolean preparing = false;

  /** Listener callback for audio completion */
  public interface OnCompletionListener {
    void onCompletion2(AudioPlayer player);
  }

  /** Listener callback for audio preparation finished */
  public interface OnPreparedListener {
    /** Called when preparation finished and player is ready */
    void onPrepared2(AudioPlayer player);
  }

  /**
   * Builds the exoPlayer back end and attaches its prepared-state listener at once, so a later
   * prepare() is observed without further setup.
   */
  public AudioPlayer(Context context) {
    mediaPlayer = null;
    // The player is built with a renderers factory configured for the running API level.
    exoPlayer = new u1_2.b_2(context, createRenderersFactory(context)).z();
    attachListeners();
  }

  /**
   * Picks renderer setting 2 below API 23 (M) and 1 from API 23 on, and passes it to the factory's
   * i(); for example a device on API 22 gets 2.
   */
  private k_2 createRenderersFactory(Context context) {
    k_2 renderersFactory = new k_2(context);
    int preferredRendererType = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        ? 2
        : 1;
    renderersFactory.i(preferredRendererType);
    return renderersFactory;
  }

  /**
   * Called only from the constructor. In the exoPlayer listener only O holds logic of this class;
   * every other override passes the listener itself and its arguments straight to static helpers
   * in j1_2, i1_2 or e1.l_2.
   */
  private void attachListeners() {
    if (mediaPlayer != null) {
      mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
          prepared = true;
          preparing = false;
          if (preparedCallback != null) {
            preparedCallback.onPrepared2(AudioPlayer.this);
          }
        }
      });
    }

    if (exoPlayer != null) {
      if (exoPreparedListener != null) {
        exoPlayer.D0(exoPreparedListener);
      }
      exoPreparedListener = new h1_2.e_2() {

        @Override
        public void P(boolean playWhenReady, int reason) {
          j1_2.k(this, playWhenReady, reason);
        }

        @Override
        public void E(e1_2 error) {
          j1_2.n(this, error);
        }

        @Override
        public void G(float volume) {
          j1_2.w(this, volume);
        }

        @Override
        public void C(h1_2 player, h1_2.d_2 events) {
          j1_2.e(this, player, events);
        }

        @Override
        public void I(x1_2 timeline, int reason) {
          j1_2.t(this, timeline, reason);
        }

        @Override
        public void f(e1_2 error) {
          j1_2.o(this, error);
        }

        @Override
        public void d0(v0_2 mediaMetadata) {
          j1_2.i(this, mediaMetadata);
        }

        @Override
        public void y() {
          i1_2.n(this);
        }

        @Override
        public void w(boolean value) {
          j1_2.f(this, value);
        }

        @Override
        public void g(boolean playWhenReady, int playbackState) {
          i1_2.k(this, playWhenReady, playbackState);
        }

        @Override
        public void Y(int width, int height) {
          j1_2.s(this, width, height);
        }

        @Override
        public void l0(boolean shuffleModeEnabled) {
          j1_2.g(this, shuffleModeEnabled);
        }

        @Override
        public void k(int repeatMode) {
          i1_2.l(this,repeatMode);
        }

        @Override
        public void p(List list) {
          i1_2.o(this, list);
        }

        @Override
        public void H(h1_2.b_2 info) {
          j1_2.a(this, info);
        }

        @Override
        public void e(int value) {
          j1_2.m(this, value);
        }

        @Override
        public void B(List cues) {
          j1_2.b(this, cues);
        }

        @Override
        public void a(boolean isLoading) {
          j1_2.r(this, isLoading);
        }

        @Override
        public void x() {
          j1_2.q(this);
        }

        @Override
        public void K(w.a_2 metadata) {
          j1_2.j(this, metadata);
        }

        @Override
        public void o(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
          e1.l_2.a(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }

        @Override
        public void t(u0_2 mediaItem, int reason) {
          j1_2.h(this, mediaItem, reason);
        }

        @Override
        public void c(z_2 versionInfo) {
          j1_2.v(this, versionInfo);
        }

        @Override
        public void a0(h.a_2 deviceInfo) {
          j1_2.c(this, deviceInfo);
        }

        @Override
        public void O(int playbackState) {
          // Both conditions matter: preparing is cleared before the callback runs, so there is at
          // most one callback per prepare() call. Example: prepare() sets preparing, a report of 2
          // is ignored, the next 3 sets prepared, clears preparing and calls preparedCallback, and
          // any later 3 does nothing.
          if (preparing && playbackState == 3) {
            prepared = true;
            preparing = false;
            if (preparedCallback != null) {
              preparedCallback.onPrepared2(AudioPlayer.this);
            }
          }
        }

        @Override
        public void i(boolean isPlaying) {
          i1_2.d(this, isPlaying);
        }

        @Override
        public void b(g1_2 parameters) {
          j1_2.l(this, parameters);
        }

        @Override
        public void k0(int event, boolean playWhenReady) {
          j1_2.d(this, event, playWhenReady);
        }

        @Override
        public void z(h1_2.f_2 oldPosition, h1_2.f_2 newPosition,
            int reason) {
          j1_2.p(this, oldPosition, newPosition, reason);
        }

        @Override
        public void c0(y0_2 trackGroups,
            l_2 trackSelections) {
          j1_2.u(this, trackGroups, trackSelections);
        }
      };
      exoPlayer.n0(exoPreparedListener);
    }
  }

  /** Prepares the player to play an audio file at the specified asset path */
  public boolean setDataSourceFromAsset(AssetManager assetManager, String path) {
    // Both error fields are cleared first so a failure from an earlier call is not reported for
    // this one.
    errorState = PlaybackError.NONE;
    errorMessage = "";

    boolean dataSourceSet = false;
    // With a null assetManager the result is false, exoPlayer gets no new source and errorState
    // stays NONE.
    if (assetManager != null) {
      if (mediaPlayer != null) {
        try {
          dataSourceSet = true;
          AssetFileDescriptor fd = assetManager.openFd(path);
          mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(),
              fd.getLength());
        } catch (FileNotFoundException e) {
          dataSourceSet = false;
          Log.e("MediaPlayer", "Failed to open audio file: " + e.getMessage());
          errorMessage = e.getMessage();
          errorState = PlaybackError.FILE_NOT_FOUND;
        } catch (IOException e) {
          dataSourceSet = false;
          Log.e("MediaPlayer", "Error setting data source to " + path);
          errorState = PlaybackError.IO_ERROR;
        }
      }
      if (exoPlayer != null) {
        dataSourceSet = true;
        u0_2 mediaItem = u0_2
            .b(Uri.parse("asset:///" + path));
        exoPlayer.r(mediaItem);
      }
    } else {
      dataSourceSet = false;
      Log.e("MediaPlayer", "Could not access app assets to find audio file");
    }

    return dataSourceSet;
  }

  /**
   * Prepares the player to play an audio file at the specified path on the
   * device filesystem
   */
  public boolean setDataSource(Context context, String path) {
    errorState = PlaybackError.NONE;

    boolean dataSourceSet = false;
    if (mediaPlayer != null) {
      try {
        if (path.startsWith("content://")) {
          if (context != null) {
            mediaPlayer.setDataSource(context, Uri.parse(path));
            dataSourceSet = true;
          }
        } else {
          mediaPlayer.setDataSource("file://" + path);
          dataSourceSet = true;
        }
      } catch (IOException e) {
        dataSourceSet = false;
        Log.e("MediaPlayer", "Error setting data source to " + path);
        errorState = PlaybackError.IO_ERROR;
      }
    }

    if (exoPlayer != null) {
      dataSourceSet = true;
      u0_2 mediaItem = u0_2.b(Uri
          .parse(path.startsWith("content://") ? path : "file://" + path));
      exoPlayer.r(mediaItem);
    }

    return dataSourceSet;
  }

  public boolean setDataSourcePath(String path) {
    errorState = PlaybackError.NONE;

    boolean dataSourceSet = false;
    if (mediaPlayer != null) {
      try {
        dataSourceSet = true;
        mediaPlayer.setDataSource(path);
      } catch (IOException e) {
        dataSourceSet = false;
        Log.e("MediaPlayer", "Error setting data source to " + path);
        errorState = PlaybackError.IO_ERROR;
      }
    }

    if (exoPlayer != null) {
      dataSourceSet = true;
      u0_2 mediaItem = u0_2.b(Uri.parse(path));
      exoPlayer.r(mediaItem);
    }

    return dataSourceSet;
  }

  /**
   * Empty until a FileNotFoundException is caught in setDataSourceFromAsset, and cleared by each
   * later call to that method.
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /** Returns an error state associated with the audio player */
  public PlaybackError getErrorState() {
    return errorState;
  }

  /**
   * An IllegalStateException from MediaPlayer counts as not playing; when exoPlayer exists, its
   * C() result replaces that answer.
   */
  public boolean isPlaying() {
    boolean isPlaying = false;
    if (mediaPlayer != null) {
      try {
        isPlaying = mediaPlayer.isPlaying();
      } catch (IllegalStateException e) {
        isPlaying = false;
      }
    }
    if (exoPlayer != null) {
      isPlaying = exoPlayer.C();
    }

    return isPlaying;
  }

  /**
   * Sets preparing before any back end is asked to prepare so the state listener treats the next
   * state 3 as the end of this call. The return value tells only whether a back end was asked to
   * prepare; readiness arrives later through OnPreparedListener.
   */
  public boolean prepare() {
    preparing = true;
    boolean preparationStarted = false;
    if (mediaPlayer != null) {
      try {
        mediaPlayer.prepareAsync();
        preparationStarted = true;
      } catch (IllegalStateException e) {
        preparationStarted = false;
        Log.e("MediaPlayer", "Failed to prepare audio file: " + e.getMessage());
        errorState = PlaybackError.IO_ERROR;
      }
    }

    if (exoPlayer != null) {
      preparationStarted = true;
      exoPlayer.y0();
    }
    return preparationStarted;
  }

  public void release() {
    if (mediaPlayer != null) {
      mediaPlayer.release();
    }
    if (exoPlayer != null) {
      exoPlayer.z0();
    }
  }

  /** Sets a listener interface for audio completion */
  public void setOnCompletionListener(final OnCompletionListener listener) {
    if (mediaPlayer != null) {
      mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
          listener.onCompletion2(AudioPlayer.this);
        }
      });
    }
    // Each call swaps the completion listener: the previous one is handed to D0 and the new one,
    // which captures this call's listener argument, to n0.
    if (exoPlayer != null) {
      if (exoCompletionListener != null) {
        exoPlayer.D0(exoCompletionListener);
      }
      exoCompletionListener = new h1_2.e_2() {

        @Override
        public void P(boolean playWhenReady, int reason) {
          j1_2.k(this, playWhenReady, reason);
        }

        @Override
        public void E(e1_2 error) {
          j1_2.n(this, error);
        }

        @Override
        public void G(float volume) {
          j1_2.w(this, volume);
        }

        @Override
        public void C(h1_2 player, h1_2.d_2 events) {
          j1_2.e(this, player, events);
        }

        @Override
        public void I(x1_2 timeline, int reason) {
          j1_2.t(this, timeline, reason);
        }

        @Override
        public void f(e1_2 error) {
          j1_2.o(this, error);
        }

        @Override
        public void d0(v0_2 mediaMetadata) {
          j1_2.i(this, mediaMetadata);
        }

        @Override
        public void y() {
          i1_2.n(this);
        }

        @Override
        public void w(boolean value) {
          j1_2.f(this, value);
        }

        @Override
        public void g(boolean playWhenReady, int playbackState) {
          i1_2.k(this, playWhenReady, playbackState);
        }

        @Override
        public void Y(int width, int height) {
          j1_2.s(this, width, height);
        }

        @Override
        public void l0(boolean shuffleModeEnabled) {
          j1_2.g(this, shuffleModeEnabled);
        }

        @Override
        public void k(int repeatMode) {
          i1_2.l(this,repeatMode);
        }

        @Override
        public void p(List list) {
          i1_2.o(this, list);
        }

        @Override
        public void H(h1_2.b_2 info) {
          j1_2.a(this, info);
        }

        @Override
        public void e(int value) {
          j1_2.m(this, value);
        }

        @Override
        public void B(List cues) {
          j1_2.b(this, cues);
        }

        @Override
        public void a(boolean isLoading) {
          j1_2.r(this, isLoading);
        }

        @Override
        public void x() {
          j1_2.q(this);
        }

        @Override
        public void K(w.a_2 metadata) {
          j1_2.j(this, metadata);
        }

        @Override
        public void o(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
          e1.l_2.a(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }

        @Override
        public void t(u0_2 mediaItem, int reason) {
          j1_2.h(this, mediaItem, reason);
        }

        @Override
        public void c(z_2 versionInfo) {
          j1_2.v(this, versionInfo);
        }

        @Override
        public void a0(h.a_2 deviceInfo) {
          j1_2.c(this, deviceInfo);
        }

        @Override
        public void O(int playbackState) {
          // There is no preparing-style gate here: every report of state 4 calls the listener, and
          // a null listener is skipped.
          if (playbackState == 4) {
            if (listener != null)
              listener.onCompletion2(AudioPlayer.this);
          }
        }

        @Override
        public void i(boolean isPlaying) {
          i1_2.d(this, isPlaying);
        }

        @Override
        public void b(g1_2 parameters) {
          j1_2.l(this, parameters);
        }

        @Override
        public void k0(int event, boolean playWhenReady) {
          j1_2.d(this, event, playWhenReady);
        }

        @Override
        public void z(h1_2.f_2 oldPosition, h1_2.f_2 newPosition,
            int reason) {
          j1_2.p(this, oldPosition, newPosition, reason);
        }

        @Override
        public void c0(y0_2 trackGroups,
            l_2 trackSelections) {
          j1_2.u(this, trackGroups, trackSelections);
        }
      };
      exoPlayer.n0(exoCompletionListener);

    }
  }

  /** Sets a listener interface for when an audio file is ready to play. */
  public void setOnPreparedListener(OnPreparedListener listener) {
    // Only stores the callback; it is read when state 3 arrives during a preparation, so it may be
    // set after prepare() as long as that has not happened yet, and null turns it off.
    preparedCallback = listener;
  }

  /**
   * Adjusts the volume
   *
   * @param volume value from 0-100
   */
  public void setVolume(int volume) {
    // Clamp volume to between 0-100
    volume = Math.max(0, Math.min(volume, 100));
    // Natural logarithm of 100, used to map the volume onto a logarithmic scale.
    final double VOLUME_SCALE_FACTOR = Math.log(100);

    // Maps the clamped 0 to 100 scale onto 0.0 to 1.0 as 1 - ln(100 - v)/ln(100): v=0 gives 0,
    // v=50 about 0.15, v=90 gives 0.5 and v=99 gives 1. At v=100, ln(0) is negative infinity, so
    // the expression is positive infinity and Math.min caps it at 1.
    float logVolume = (float) Math.min(1, 1 - (Math.log(100 - volume) / VOLUME_SCALE_FACTOR));
    if (mediaPlayer != null) {
      try {
        mediaPlayer.setVolume(logVolume, logVolume);
      } catch (IllegalStateException e) {
        // The player may be in a state that rejects volume changes.
      }
    }
    if (exoPlayer != null) {
      exoPlayer.M0(logVolume);
    }

  }

  /**
   * Logs, then forwards to mediaPlayer.start() and exoPlayer.D() for whichever is non-null; the
   * prepared field is not checked here.
   */
  public void start() {
    Log.i("MediaPlayer", "start");
    if (mediaPlayer != null) {
      mediaPlayer.start();
    }
    if (exoPlayer != null) {
      exoPlayer.D();
    }
  }

  public void stop() {
    Log.i("MediaPlayer", "stop");
    if (mediaPlayer != null) {
      mediaPlayer.stop();
    }
    if (exoPlayer != null) {
      exoPlayer.E();
    }
  }
}
