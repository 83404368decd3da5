/*
 * A single check for whether playback is running.
 */
package androidx;

public interface Playback {
    boolean isPlaying();
}
