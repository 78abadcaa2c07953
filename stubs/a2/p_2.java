package a2;

/** Stand-in for the media type of a track. */
public enum p_2 {
  AUDIO,
}
