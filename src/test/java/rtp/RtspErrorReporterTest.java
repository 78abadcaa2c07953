/*
 * Checks that RtspErrorReporter hands a failure to the session listener. reportError is expected
 * to call a with the exception's message and the exception itself, and reportErrorWithTracks is
 * expected to call b with the track list first. The listener records a tag and its arguments in
 * call order. assertSame confirms that the same list and exception objects arrive, not copies.
 */
package rtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.source.rtsp.t_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RtspErrorReporterTest {

    @Test
    public void handsTheFailureToTheListener() {
        List<Object> heard = new ArrayList<>();
        t_2.d_2 listener = new t_2.d_2() {
            @Override
            public void a(String message, Throwable cause) {
                Collections.addAll(heard, "a", message, cause);
            }

            @Override
            public void b(List tracks, String message, Throwable cause) {
                Collections.addAll(heard, "b", tracks, message, cause);
            }
        };
        IOException failure = new IOException("timed out");
        List<String> tracks = List.of("audio");

        RtspErrorReporter.reportError(listener, failure);
        RtspErrorReporter.reportErrorWithTracks(listener, tracks, failure);

        assertEquals(List.of("a", "timed out", failure, "b", tracks, "timed out", failure), heard);
        assertSame(failure, heard.get(2));
        assertSame(tracks, heard.get(4));
    }
}
