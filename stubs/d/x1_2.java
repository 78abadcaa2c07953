package d;

/** Stand-in for the media engine's timeline; AudioPlayer only names the type. */
public class x1_2 {
}
