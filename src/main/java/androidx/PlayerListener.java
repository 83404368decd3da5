package androidx;

// The player's callbacks to the screen in front: q playing that title, c failed.
public interface PlayerListener {
    void q(String title);

    void c(Exception e);
}
