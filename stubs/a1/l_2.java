package a1;

/** Stand-in for the media engine's track selections; AudioPlayer only names the type. */
public class l_2 {
}
