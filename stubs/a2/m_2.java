package a2;

/** Stand-in for a track's format; TrackInfo only holds it. */
public class m_2 {
}
