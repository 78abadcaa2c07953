/*
 * Exercises the player and the packet parser by hand and prints what happens instead of asserting.
 * Each idle() runs the tasks queued on the main looper, which is where the prepared and completed
 * messages are expected to print.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import d1.z_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import player.AudioPlayer;
import rtp.RtpPacket;

/** Plays the tests' asset and parses one RTP packet; run by the README's example command. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackExample {
  @Test
  public void run() {
    Context context = RuntimeEnvironment.getApplication();
    AudioPlayer player = new AudioPlayer(context);
    player.setOnPreparedListener(p -> System.out.println("prepared"));
    player.setOnCompletionListener(p -> System.out.println("completed"));
    player.setDataSourceFromAsset(context.getAssets(), "tone.wav");
    player.prepare();
    shadowOf(Looper.getMainLooper()).idle();
    player.start();
    System.out.println("playing: " + player.isPlaying());
    shadowOf(Looper.getMainLooper()).idle();
    player.release();

    // Version 2 with no CSRCs (0x80), marker set and payload type 96 (0xE0), sequence 7, timestamp
    // 100 and SSRC 42, then a three-byte payload: 15 bytes in all.
    byte[] wire = {(byte) 0x80, (byte) 0xE0, 0, 7, 0, 0, 0, 100, 0, 0, 0, 42, 1, 2, 3};
    System.out.println(RtpPacket.parse(new z_2(wire)));
  }
}
