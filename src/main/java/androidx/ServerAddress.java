package androidx;

/**
 * Where the sports data comes from: the system property appradio.server (its base address).
 */
public class ServerAddress {
    public static final ServerAddress a_2 = new ServerAddress();

    // The value handed to d(), kept as given
    public String a;

    public static ServerAddress a() {
        return a_2;
    }

    public void d(String value) {
        a = value;
    }

    public String b() {
        return System.getProperty("appradio.server", "http://localhost:8089/");
    }
}
