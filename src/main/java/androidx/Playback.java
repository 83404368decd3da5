package androidx;

public interface Playback {
    // is playing
    boolean e();
}
