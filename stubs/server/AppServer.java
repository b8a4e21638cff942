// Stand-in for the app's server, which can't be had here: a small HTTP server on this machine
// that answers the app's paths from a data folder, whatever the Host header, GET or POST.
//   /android/getcarphotoframes.php  JSON array of {"id", "image_path"}, one per file in frames/
//   /android/hurryup.php            hurry.json, the hurry-up messages {"title", "description", "link"}
//   /android/appmarket.php          apps.json, the app market {"image_path", "rate_image",
//                                   "image_title", "tagline", "link"}
//   any other path                  the file of that name under the data folder
// Start: java stubs/server/AppServer.java <port> <data folder>, then point the app at it with the
// JVM proxy settings http.proxyHost=127.0.0.1 and http.proxyPort=<port>.
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class AppServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path data = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            if (path.equals("/android/getcarphotoframes.php")) {
                body = frames(data.resolve("frames"), exchange.getRequestHeaders().getFirst("Host"));
            } else {
                Path file = data.resolve(path.equals("/android/hurryup.php") ? "hurry.json"
                        : path.equals("/android/appmarket.php") ? "apps.json" : path.substring(1));
                body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            }
            System.out.println(exchange.getRequestMethod() + " " + path + (body == null ? " 404" : " 200"));
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        System.out.println("App server on 127.0.0.1:" + port + ", data from " + data);
    }

    /** One element per image file in the folder, by name, each pointing back at this host. */
    static byte[] frames(Path folder, String host) throws IOException {
        List<Path> files;
        try (Stream<Path> list = Files.list(folder)) {
            files = list.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < files.size(); i++) {
            json.append(i > 0 ? "," : "").append("{\"id\":\"").append(i + 1).append("\",\"image_path\":\"http://")
                    .append(host).append("/frames/").append(files.get(i).getFileName()).append("\"}");
        }
        return json.append("]").toString().getBytes(StandardCharsets.UTF_8);
    }
}
