/*
 * Drives an AudioPlayer through asset, file, content and URL sources, volume changes and listener
 * swaps under Robolectric. JUnit builds a fresh instance for each test, so the player and the
 * prepared and completed counters start anew, and listen() attaches the counting listeners before
 * each test. Events are expected only after idle() runs the main looper's queued tasks, so tests
 * call prepare or start, then idle, then check the counts.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {
  private static final byte[] MEDIA = {1, 2, 3};

  private final Context context = RuntimeEnvironment.getApplication();
  private final AudioPlayer player = new AudioPlayer(context);
  private int prepared;
  private int completed;

  @Before
  public void listen() {
    player.setOnPreparedListener(p -> prepared++);
    player.setOnCompletionListener(p -> completed++);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Expects prepared and completed to be counted once each, and the checks use absolute counts, so
   * a test can call this only once.
   */
  private void playThrough() {
    assertTrue(player.prepare());
    idle();
    assertEquals(1, prepared);
    player.start();
    assertTrue(player.isPlaying());
    idle();
    assertEquals(1, completed);
    assertFalse(player.isPlaying());
  }

  @Test
  public void playsAnAsset() {
    assertTrue(player.setDataSourceFromAsset(context.getAssets(), "tone.wav"));
    playThrough();
    player.stop();
    player.release();

    // After release, a null AssetManager is expected to be refused with false.
    assertFalse(player.setDataSourceFromAsset(null, "tone.wav"));
  }

  @Test
  public void playsAFileOrAContentUri() throws IOException {
    File file = new File(context.getFilesDir(), "tone.wav");
    Files.write(file.toPath(), MEDIA);
    assertTrue(player.setDataSource(context, file.getPath()));
    playThrough();

    String content = "content://player.test/tone";
    shadowOf(context.getContentResolver())
        .registerInputStream(Uri.parse(content), new ByteArrayInputStream(MEDIA));
    assertTrue(player.setDataSource(context, content));
    player.prepare();
    idle();
    // The counter is not reset after playThrough, so this second prepare makes it 2.
    assertEquals(2, prepared);
  }

  @Test
  public void neverReportsPreparedForAMissingFile() {
    // True here only means the path was accepted: the missing file is expected to fail later, so
    // prepared stays 0.
    assertTrue(player.setDataSource(context, "/no/such/tone.wav"));
    assertTrue(player.prepare());
    idle();
    assertEquals(0, prepared);
  }

  @Test
  public void playsAUrlAsGiven() throws IOException {
    // Port 0 lets the system pick a free port, which is read back through getAddress().
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/tone.wav", exchange -> {
      exchange.sendResponseHeaders(200, MEDIA.length);
      exchange.getResponseBody().write(MEDIA);
      exchange.close();
    });
    server.start();
    try {
      assertTrue(player.setDataSourcePath(
          "http://127.0.0.1:" + server.getAddress().getPort() + "/tone.wav"));
      playThrough();
    } finally {
      // Stopped in finally so that a failed assertion does not leave the server bound.
      server.stop(0);
    }
  }

  @Test
  public void setsTheVolumeOnALogCurve() {
    // Each call is expected to log one line "gain <value>" under the MediaEngine tag, and the loop
    // below parses these back in call order.
    for (int volume : new int[] {0, 50, 90, 100, 150}) {
      player.setVolume(volume);
    }
    List<Float> gains = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MediaEngine")) {
      gains.add(Float.parseFloat(item.msg.substring("gain ".length())));
    }
    // Expected: 0 gives 0, 50 about 0.15, 90 gives 0.5, 100 gives full gain 1, and 150 gives no
    // more than 100 does.
    assertEquals(5, gains.size());
    assertEquals(0f, gains.get(0), 1e-6);
    assertEquals(0.15f, gains.get(1), 0.01);
    assertEquals(0.5f, gains.get(2), 1e-6);
    assertEquals(1f, gains.get(3), 1e-6);
    assertEquals(1f, gains.get(4), 1e-6);
  }

  @Test
  public void onlyTheLatestCompletionListenerIsCalledAndStopEndsPlaying() {
    int[] latest = {0};
    // Replaces the listener set in listen(), so the completed counter stays 0.
    player.setOnCompletionListener(p -> latest[0]++);
    player.setDataSourceFromAsset(context.getAssets(), "tone.wav");
    player.prepare();
    player.start();
    idle();
    assertEquals(0, completed);
    assertEquals(1, latest[0]);

    player.prepare();
    player.start();
    assertTrue(player.isPlaying());
    // Stopping before idle() is expected to end playing, so the completion already queued never
    // fires and latest stays 1.
    player.stop();
    assertFalse(player.isPlaying());
    idle();
    assertEquals(1, latest[0]);
  }
}
