package d;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the media engine. It opens and reads the media through, but plays no sound, so
 * playing ends at once. Playback states: 1 idle, 3 ready, 4 ended. Listeners are told on the
 * looper of the thread that built the engine.
 */
public class u1_2 implements h1_2 {
  private static final String TAG = "MediaEngine";

  /** Builds the engine for a context. */
  public static final class b_2 {
    private final Context context;

    public b_2(Context context, k_2 renderersFactory) {
      this.context = context;
    }

    public u1_2 z() {
      return new u1_2(context);
    }
  }

  private final Context context;
  private final Handler handler;
  private final List<e_2> listeners = new CopyOnWriteArrayList<>();
  private u0_2 mediaItem;
  private int state = 1;
  private boolean playWhenReady;

  private u1_2(Context context) {
    this.context = context;
    Looper looper = Looper.myLooper();
    handler = new Handler(looper != null ? looper : Looper.getMainLooper());
  }

  public void n0(e_2 listener) {
    listeners.add(listener);
  }

  public void D0(e_2 listener) {
    listeners.remove(listener);
  }

  public void r(u0_2 mediaItem) {
    this.mediaItem = mediaItem;
  }

  /** Prepares: reads the media item through, then becomes ready, or tells of the error. */
  public void y0() {
    Uri uri = mediaItem.uri;
    byte[] buffer = new byte[8192];
    try (InputStream in = open(uri)) {
      while (in.read(buffer) != -1) {
        // Read through, so that media that can't be read fails here.
      }
    } catch (IOException e) {
      e1_2 error = new e1_2("Source error: " + uri, e);
      handler.post(() -> {
        for (e_2 listener : listeners) {
          listener.E(error);
        }
      });
      return;
    }
    setState(3);
  }

  private InputStream open(Uri uri) throws IOException {
    String scheme = uri.getScheme();
    if ("asset".equals(scheme)) {
      return context.getAssets().open(uri.getPath().substring(1));
    }
    if ("content".equals(scheme)) {
      return context.getContentResolver().openInputStream(uri);
    }
    if ("http".equals(scheme) || "https".equals(scheme)) {
      return new URL(uri.toString()).openStream();
    }
    if (scheme == null || "file".equals(scheme)) {
      return new FileInputStream(uri.getPath());
    }
    throw new IOException("Unsupported scheme: " + uri);
  }

  /** Plays; with no sound to play, the media ends at once. */
  public void D() {
    playWhenReady = true;
    endWhenPlaying();
  }

  public boolean C() {
    return playWhenReady && state == 3;
  }

  /** Stops. */
  public void E() {
    playWhenReady = false;
    setState(1);
  }

  /** Releases: stops, and tells no listener any more. */
  public void z0() {
    E();
    listeners.clear();
  }

  /** Sets the output gain; logs the value it is handed. */
  public void M0(float volume) {
    Log.i(TAG, "gain " + volume);
  }

  private void setState(int newState) {
    if (newState != state) {
      state = newState;
      handler.post(() -> {
        for (e_2 listener : listeners) {
          listener.O(newState);
        }
      });
    }
    endWhenPlaying();
  }

  private void endWhenPlaying() {
    if (C()) {
      handler.post(() -> {
        if (C()) {
          setState(4);
        }
      });
    }
  }
}
