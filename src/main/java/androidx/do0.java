package androidx;

public interface do0 {
    // is playing
    boolean e();
}
