package player;

/** Possible error states associated with {@link AudioPlayer} */
public enum PlaybackError {
  /**
   * Every data source call resets the player's error state to this value.
   */
  NONE,
  // Audio asset could not be found
  FILE_NOT_FOUND,
  // An I/O error occurred
  IO_ERROR,
}
