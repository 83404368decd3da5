package androidx;

// A background job: a() works, then b(e) if it failed or c() when done (both on the main thread).
public interface BackgroundJob {
    void a() throws Exception;

    void b(Exception e);

    void c();
}
