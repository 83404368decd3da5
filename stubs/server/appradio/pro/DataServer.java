package appradio.pro;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stands in for the sports data server: serves the files of a folder (JSON) over HTTP on this
 * machine's loopback address, the file at the request path, 404 when there is none.
 */
public class DataServer {
    static HttpServer server;

    // Serves folder on port (0: any free one); returns the base address
    public static String start(File folder, int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public static void stop() {
        server.stop(0);
    }
}
