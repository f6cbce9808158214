/*
 * Tests construct it, add devices, then let the code under test search. The daemon SSDP thread
 * answers each matching M-SEARCH with one unicast reply per added device, whose LOCATION points at
 * /desc/<udn>.xml on the loopback HTTP server. That server also serves the media bytes under
 * /media/ and treats every other path as an AVTransport SOAP call, recording the action name and
 * updating the shared volatile fields the test reads. The constructor publishes the SSDP port and
 * loopback address as system properties, and close removes them.
 */
package app.mobile.kiwify;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A DLNA renderer host on 127.0.0.1 for tests: an SSDP responder (its port goes into the
 * kiwify.ssdp.* settings), an HTTP server with the device descriptions, and AVTransport SOAP
 * control that keeps a transport state and fetches the URI it is given.
 */
final class StandInRenderer implements AutoCloseable {
  static final String RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
  final HttpServer http;
  final DatagramSocket ssdp;
  /**
   * Each SOAP action name in arrival order, faulted ones included, since it is added before the
   * fault check.
   */
  final List<String> actions = new CopyOnWriteArrayList<>();
  final Map<String, String> devices = new ConcurrentHashMap<>();
  /**
   * Address of the last matching M-SEARCH; it stays null until one arrives, so byebye needs a
   * search first.
   */
  volatile SocketAddress searcher;
  volatile String state = "NO_MEDIA_PRESENT";
  volatile String currentUri;
  /**
   * An action equal to this gets a 500 UPnP fault with errorCode 714 and leaves state and
   * currentUri as they were.
   */
  volatile String faultAction;
  /**
   * fetchStatus, fetched and fetchedRange hold the result of the last fetch made for
   * SetAVTransportURI.
   */
  volatile int fetchStatus;
  volatile byte[] fetched;
  volatile String fetchedRange;
  /** The media the test serves over http at /media/clip.mp4. */
  volatile byte[] media;

  StandInRenderer() throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    http.createContext("/", this::serve);
    // A thread pool instead of the default single dispatcher thread, because a SetAVTransportURI
    // handler blocks in fetch until this same server answers the /media/ request on another
    // thread.
    http.setExecutor(Executors.newCachedThreadPool());
    http.start();
    ssdp = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    // Daemon so it never keeps the JVM alive; it ends once close shuts the socket and receive
    // throws.
    Thread responder = new Thread(this::respond, "stand-in-ssdp");
    responder.setDaemon(true);
    responder.start();
    // Set only after both sockets are bound, so the published port is the real ephemeral one.
    System.setProperty("kiwify.ssdp.host", "127.0.0.1");
    System.setProperty("kiwify.ssdp.port", String.valueOf(ssdp.getLocalPort()));
    System.setProperty("kiwify.dlna.serve_address", "127.0.0.1");
  }

  String base() {
    return "http://127.0.0.1:" + http.getAddress().getPort();
  }

  /** A device answering searches: udn, name, and whether its description has an AVTransport. */
  void add(String udn, String name, boolean avTransport) {
    // Without an AVTransport the description offers only RenderingControl at /rc, a path that
    // serve would still handle as a SOAP call.
    String service = avTransport
        ? "<service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType><controlURL>/ctl/" + udn + "</controlURL></service>"
        : "<service><serviceType>urn:schemas-upnp-org:service:RenderingControl:1</serviceType><controlURL>/rc</controlURL></service>";
    devices.put(udn, "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device><deviceType>" + RENDERER
        + "</deviceType><friendlyName>" + name + "</friendlyName><UDN>" + udn + "</UDN><serviceList>" + service + "</serviceList></device></root>");
  }

  /** Sends an ssdp:byebye NOTIFY for the device to the socket that searched. */
  void byebye(String udn) throws IOException {
    String text = "NOTIFY * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nNT: " + RENDERER + "\r\nNTS: ssdp:byebye\r\nUSN: " + udn + "::" + RENDERER + "\r\n\r\n";
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    ssdp.send(new DatagramPacket(bytes, bytes.length, searcher));
  }

  private void respond() {
    byte[] buffer = new byte[8192];
    while (!ssdp.isClosed()) {
      DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
      try {
        ssdp.receive(packet);
        String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
        // Matching is literal: the request line must come first, and the MAN and ST headers must
        // have exactly this spelling and spacing, or the packet is ignored.
        if (!text.startsWith("M-SEARCH * HTTP/1.1") || !text.contains("MAN: \"ssdp:discover\"") || !text.contains("ST: " + RENDERER)) continue;
        searcher = packet.getSocketAddress();
        for (String udn : devices.keySet()) {
          String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nLOCATION: " + base() + "/desc/" + udn + ".xml\r\nST: " + RENDERER
              + "\r\nUSN: " + udn + "::" + RENDERER + "\r\n\r\n";
          byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
          ssdp.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
        }
      } catch (IOException e) {
        return;
      }
    }
  }

  private void serve(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    if (path.startsWith("/desc/")) {
      // Strips the six-character /desc/ prefix and the four-character .xml suffix, so
      // /desc/uuid:tv.xml looks up uuid:tv; an unknown udn gets an empty 404.
      String xml = devices.get(path.substring(6, path.length() - 4));
      reply(exchange, xml == null ? 404 : 200, xml == null ? "" : xml);
      return;
    }
    if (path.startsWith("/media/")) {
      if (path.equals("/media/clip.mp4")) serveMedia(exchange);
      else reply(exchange, 404, "");
      return;
    }
    String soapAction = exchange.getRequestHeaders().getFirst("SOAPACTION");
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    // SOAPACTION is a quoted type#action, so this keeps what lies between the # and the closing
    // quote: "urn:schemas-upnp-org:service:AVTransport:1#Play" gives Play.
    String action = soapAction.substring(soapAction.indexOf('#') + 1, soapAction.length() - 1);
    actions.add(action);
    if (action.equals(faultAction)) {
      reply(exchange, 500, "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault><detail>"
          + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>714</errorCode></UPnPError></detail></s:Fault></s:Body></s:Envelope>");
      return;
    }
    String out = "";
    switch (action) {
      case "SetAVTransportURI":
        // Takes the first CurrentURI element's text as it stands, with no XML unescaping; with no
        // such element, currentUri becomes null.
        Matcher m = Pattern.compile("<CurrentURI>(.*?)</CurrentURI>").matcher(body);
        currentUri = m.find() ? m.group(1) : null;
        state = "STOPPED";
        // Runs before the reply, so the fetch results are in place by the time the control point
        // sees the response.
        fetch(currentUri);
        break;
      case "Play":
        state = "PLAYING";
        break;
      case "Pause":
        state = "PAUSED_PLAYBACK";
        break;
      case "Stop":
        state = "STOPPED";
        break;
      case "GetTransportInfo":
        out = "<CurrentTransportState>" + state + "</CurrentTransportState><CurrentTransportStatus>OK</CurrentTransportStatus>";
        break;
      case "GetPositionInfo":
        // A fixed answer: 5 seconds into a 10-minute track.
        out = "<RelTime>0:00:05</RelTime><TrackDuration>0:10:00</TrackDuration>";
        break;
      // Other actions still get an empty 200 response.
      default:
        break;
    }
    reply(exchange, 200, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:" + action
        + "Response xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">" + out + "</u:" + action + "Response></s:Body></s:Envelope>");
  }

  /** Fetches the first bytes of what it was told to play, as a renderer does. */
  private void fetch(String uri) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
    // Asks for bytes 2 to 5; when serveMedia answers, that is a 206 with Content-Range bytes
    // 2-5/<length> and four bytes.
    connection.setRequestProperty("Range", "bytes=2-5");
    // The status and Content-Range are read before the body, so they are set even when reading the
    // body fails.
    fetchStatus = connection.getResponseCode();
    fetchedRange = connection.getHeaderField("Content-Range");
    try (InputStream input = connection.getInputStream()) {
      fetched = input.readAllBytes();
    }
  }

  private void serveMedia(HttpExchange exchange) throws IOException {
    String range = exchange.getRequestHeaders().getFirst("Range");
    byte[] body = media;
    int status = 200;
    if (range != null) {
      // Only the bytes=start-end form with both numbers is read; end is inclusive, so bytes=2-5
      // copies media[2] through media[5].
      Matcher m = Pattern.compile("bytes=(\\d+)-(\\d+)").matcher(range);
      m.find();
      int start = Integer.parseInt(m.group(1));
      int end = Integer.parseInt(m.group(2));
      exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + media.length);
      body = java.util.Arrays.copyOfRange(media, start, end + 1);
      status = 206;
    }
    // HEAD gets the same status and headers, and -1 means no body.
    if (exchange.getRequestMethod().equals("HEAD")) {
      exchange.sendResponseHeaders(status, -1);
      exchange.close();
      return;
    }
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private static void reply(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    // An empty body, such as a 404's, is sent with length -1, meaning none.
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  @Override
  public void close() {
    http.stop(0);
    ssdp.close();
    System.clearProperty("kiwify.ssdp.host");
    System.clearProperty("kiwify.ssdp.port");
    System.clearProperty("kiwify.dlna.serve_address");
  }
}
