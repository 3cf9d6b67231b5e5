// Stand-in for the sponsorship ad server, which can't be had here: it serves, on this machine, the
// campaign document read from the JSON file named when it starts, on every GET.
// Run: java stubs/SponsorshipServer.java stubs/sponsorship.json [port]   (port 8737 by default, as
// in the app's string resource sponsorship_ad_request)
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class SponsorshipServer {
    public static void main(String[] args) throws Exception {
        Path document = Path.of(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8737;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(document);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Serving " + document + " on http://localhost:" + port + "/");
    }
}
