package androidx;

/**
 * Where the sports data comes from: the system property appradio.server (its base address).
 */
public class tn0 {
    public static final tn0 a_2 = new tn0();

    // The value handed to d(), kept as given
    public String a;

    public static tn0 a() {
        return a_2;
    }

    public void d(String value) {
        a = value;
    }

    public String b() {
        return System.getProperty("appradio.server", "http://localhost:8089/");
    }
}
