// Stand-in for ijkplayer: the code only declares a field of this type; nothing is played.
package tv.danmaku.ijk.media.player;

/**
 * This stub is an empty class, unlike ijkplayer's IjkMediaPlayer, which has playback methods.
 */
public class IjkMediaPlayer {
}
