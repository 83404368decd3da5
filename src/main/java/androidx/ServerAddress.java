package androidx;

/**
 * Where the sports data comes from: the system property appradio.server (its base address).
 */
public class ServerAddress {
    public static final ServerAddress INSTANCE = new ServerAddress();

    // The value handed to d(), kept as given
    public String value;

    public static ServerAddress getInstance() {
        return INSTANCE;
    }

    public void d(String value) {
        this.value = value;
    }

    public String b() {
        return System.getProperty("appradio.server", "http://localhost:8089/");
    }
}
