/*
 * Forwards an exception, with its getMessage() text, to a t_2.d_2 listener; the second method also
 * passes a track list. The exception must be non-null.
 */
package rtp;

import com.google.android.exoplayer2.source.rtsp.t_2;

import java.util.List;

public final class RtspErrorReporter {
    public static void reportError(t_2.d_2 listener, Exception exception) {
        listener.a(exception.getMessage(), exception);
    }

    public static void reportErrorWithTracks(t_2.d_2 listener, List tracks, Exception exception) {
        listener.b(tracks, exception.getMessage(), exception);
    }
}
