package androidx;

/**
 * A screen fed by the sports loader sn0: j() loading, a(result), i(failure).
 */
public interface zw0 {
    void j();

    void a(Object data);

    void i(Throwable e);
}
