/*
 * Sends UPnP AVTransport commands to a media renderer over SOAP. invokeAction builds the envelope
 * and sendSoapRequest posts it to the URL held in name. invokeAction then turns the reply into a
 * map of result fields, or throws UpnpActionException carrying the parsed error code.
 * setAvTransportUri, seek, getPlaybackStatus and getTransportInfo choose an action name and its
 * arguments and go through invokeAction. Fields are final, so calls share no changing state.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class DlnaRenderer {
    /**
     * Named instances from the two-argument constructor, each with a variant from 0 to 4, so
     * toString returns their name. Some share a name string, such as TINK and TINK_VARIANT, and
     * differ only in variant.
     */
    public static final DlnaRenderer TINK = new DlnaRenderer("TINK", 0);
    public static final DlnaRenderer CRUNCHY = new DlnaRenderer("CRUNCHY", 0);
    public static final DlnaRenderer NO_PREFIX = new DlnaRenderer("NO_PREFIX", 0);
    public static final DlnaRenderer NONE = new DlnaRenderer("NONE", 1);
    public static final DlnaRenderer FULL = new DlnaRenderer("FULL", 1);
    public static final DlnaRenderer TINK_VARIANT = new DlnaRenderer("TINK", 2);
    public static final DlnaRenderer NO_PREFIX_VARIANT = new DlnaRenderer("NO_PREFIX", 2);
    public static final DlnaRenderer SHA1 = new DlnaRenderer("SHA1", 3);
    public static final DlnaRenderer SHA224 = new DlnaRenderer("SHA224", 3);
    public static final DlnaRenderer SHA256 = new DlnaRenderer("SHA256", 3);
    public static final DlnaRenderer SHA384 = new DlnaRenderer("SHA384", 3);
    public static final DlnaRenderer SHA512 = new DlnaRenderer("SHA512", 3);
    public static final DlnaRenderer ASSUME_AES_GCM = new DlnaRenderer("ASSUME_AES_GCM", 4);
    public static final DlnaRenderer ASSUME_XCHACHA20POLY1305 = new DlnaRenderer("ASSUME_XCHACHA20POLY1305", 4);
    public static final DlnaRenderer ASSUME_CHACHA20POLY1305 = new DlnaRenderer("ASSUME_CHACHA20POLY1305", 4);
    public static final DlnaRenderer ASSUME_AES_CTR_HMAC = new DlnaRenderer("ASSUME_AES_CTR_HMAC", 4);
    public static final DlnaRenderer ASSUME_AES_EAX = new DlnaRenderer("ASSUME_AES_EAX", 4);
    public static final DlnaRenderer ASSUME_AES_GCM_SIV = new DlnaRenderer("ASSUME_AES_GCM_SIV", 4);

    /**
     * 6 for renderers built from a control URL; 0 to 4 for the named constants. toString reads it.
     */
    public final int variant;
    /**
     * Holds the control URL when built by the one-argument constructor; sendSoapRequest opens it
     * with new URL(name).
     */
    public final String name;

    /**
     * Renderer bound to a control URL; variant 6 makes toString fall back to Object.toString.
     */
    public DlnaRenderer(String controlUrl) {
        this.variant = 6;
        NullChecks.checkNotNull(controlUrl);
        this.name = controlUrl;
    }

    /**
     * Returns the action's response fields keyed by element local name, or NoEntriesMap.INSTANCE
     * when a 2xx reply has no parsable ActionResponse element. Transport failures and non-2xx
     * replies throw UpnpActionException.
     */
    public Map invokeAction(String action, Pair... arguments) {
        // InstanceID 0 always goes first, ahead of the caller's arguments, so element order in the
        // envelope matches this list.
        List allArguments = CollectionsKt.plus(CollectionsKt.listOf(new Pair("InstanceID", "0")), arguments);
        // The action name is placed in the element name unescaped, and it is reused for the
        // closing tag and the SOAPACTION header.
        StringBuilder builder = StringBuilders.startWith("<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:",
                action, " xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">");
        int size = allArguments.size();
        for (int index = 0; index < size; index++) {
            Pair argument = (Pair) allArguments.get(index);
            String key = (String) argument.getFirst();
            String value = (String) argument.getSecond();
            builder.append('<');
            builder.append(key);
            builder.append('>');
            // Only values are XML-escaped; keys become tag names verbatim. A value such as a&b is
            // sent as a&amp;b.
            builder.append(DidlUtils.escapeXml(value));
            builder.append("</");
            builder.append(key);
            builder.append('>');
        }
        // Closes the action element and the SOAP body and envelope opened above.
        String envelope = BuilderFinisher.finish(builder, "</u:", action, "></s:Body></s:Envelope>");
        Pair response;
        // Any failure while sending, including IOException or a bad URL, is wrapped with a null
        // error code, so callers see a single exception type.
        try {
            response = sendSoapRequest(action, envelope);
        } catch (Exception e) {
            throw new UpnpActionException(action, null, e);
        }
        int status = ((Number) response.getFirst()).intValue();
        String responseText = (String) response.getSecond();
        // A 2xx status means success; e.g. 200 goes on to parse, while 500 falls through to the
        // error-code branch.
        if (200 <= status && status < 300) {
            Map result = null;
            Document document = XmlHelpers.parse(responseText);
            if (document != null) {
                // Matches by local name in any namespace, e.g. GetPositionInfoResponse for
                // GetPositionInfo, and takes only the first match.
                Node node = document.getElementsByTagNameNS("*", action.concat("Response")).item(0);
                Element element = node instanceof Element ? (Element) node : null;
                if (element != null) {
                    ArrayList children = XmlHelpers.childElements(element);
                    // Sizes the map from the child count, never below 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(children, 10));
                    result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    int childCount = children.size();
                    for (int index = 0; index < childCount; index++) {
                        Element child = (Element) children.get(index);
                        String childName = XmlHelpers.localName(child);
                        String textContent = child.getTextContent();
                        // Values are trimmed. A repeated child name keeps the last text while its
                        // key stays at its first position.
                        result.put(childName, StringsKt.trim(textContent).toString());
                    }
                }
            }
            // No parsable document or no response element yields the shared empty map rather than
            // null.
            if (result == null) {
                return NoEntriesMap.INSTANCE;
            }
            return result;
        }
        // The error body is parsed the same way. A missing or non-numeric errorCode leaves the
        // code null, but the exception is still thrown.
        Document document = XmlHelpers.parse(responseText);
        Integer errorCode = null;
        if (document != null) {
            // Takes the first errorCode element in any namespace, as found in a UPnP fault detail.
            Node node = document.getElementsByTagNameNS("*", "errorCode").item(0);
            Element element = node instanceof Element ? (Element) node : null;
            if (element != null) {
                String textContent = element.getTextContent();
                if (textContent != null) {
                    // Trims before parsing, so " 718 " gives 718 and "abc" gives null.
                    errorCode = StringsKt.toIntOrNull(StringsKt.trim(textContent).toString());
                }
            }
        }
        throw new UpnpActionException(action, errorCode, null);
    }

    /**
     * Returns the HTTP status paired with the decoded UTF-8 body, or "" when the server gives no
     * stream.
     */
    public Pair sendSoapRequest(String action, String body) throws IOException {
        URLConnection urlConnection = new URL(name).openConnection();
        HttpURLConnection connection = (HttpURLConnection) urlConnection;
        try {
            connection.setRequestMethod("POST");
            // Five-second limits for both connecting and reading, so an unresponsive renderer
            // fails instead of blocking.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            // The quoted service#action value tells the renderer which AVTransport action the body
            // carries.
            connection.setRequestProperty("SOAPACTION",
                    "\"urn:schemas-upnp-org:service:AVTransport:1#" + action + "\"");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = body.getBytes(charset);
            // The byte length must be known before getOutputStream; it is taken from the UTF-8
            // bytes, not the character count.
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream outputStream = connection.getOutputStream();
            try {
                outputStream.write(bytes);
            } catch (Throwable e) {
                // On a write failure the stream is closed with the error attached before
                // rethrowing, mirroring Kotlin's use block.
                CloseableKt.closeFinally(outputStream, e);
                throw e;
            }
            outputStream.close();
            int responseCode = connection.getResponseCode();
            InputStream inputStream;
            // Non-2xx responses put their body on the error stream, which can be null, hence the
            // null check below.
            if (200 <= responseCode && responseCode < 300) {
                inputStream = connection.getInputStream();
            } else {
                inputStream = connection.getErrorStream();
            }
            String responseText = null;
            if (inputStream != null) {
                try {
                    responseText = new String(ByteStreamsKt.readBytes(inputStream), charset);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(inputStream, e);
                    throw e;
                }
                inputStream.close();
            }
            // The status is boxed into the Pair; invokeAction unboxes it through Number.
            return new Pair(responseCode, responseText == null ? "" : responseText);
        } finally {
            // Runs on every path, including exceptions, so the connection is released after each
            // request.
            connection.disconnect();
        }
    }

    public DlnaRenderer(String name, int variant) {
        this.variant = variant;
        this.name = name;
    }

    /**
     * Variants 0 to 4 print their name; any other variant, such as 6 from a URL, prints the
     * default object text.
     */
    public String toString() {
        switch(this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return this.name;
            default:
                return super.toString();
        }

    }

    /**
     * Makes two sequential actions; a failure in either one, or any parse exception, collapses to
     * UNREACHABLE with position and duration 0.
     */
    public PlaybackStatus getPlaybackStatus() {
        try {
            Map transportInfo = this.invokeAction("GetTransportInfo");
            Map positionInfo = this.invokeAction("GetPositionInfo");
            TimeFormatPattern pattern = DidlUtils.TIME_PATTERN;
            TransportState state = DidlUtils.parseTransportState((String) transportInfo.get("CurrentTransportState"));

            // A missing or unparsable RelTime becomes 0 rather than failing the whole status.
            Long parsed = DidlUtils.parseTime((String) positionInfo.get("RelTime"));
            long position;
            if (parsed != null) {
                position = parsed;
            } else {
                position = 0L;
            }

            // The same fallback applies to the duration; a live stream without TrackDuration
            // reports 0.
            parsed = DidlUtils.parseTime((String) positionInfo.get("TrackDuration"));
            long duration;
            if (parsed != null) {
                duration = parsed;
            } else {
                duration = 0L;
            }

            return new PlaybackStatus(state, position, duration);
        } catch (Exception e) {
            // Catches Exception broadly, so even a runtime error from parsing reports the renderer
            // as unreachable.
            return new PlaybackStatus(TransportState.UNREACHABLE, 0L, 0L);
        }
    }

    /** The renderer's transport state (GetTransportInfo); a failure gives UNREACHABLE. */
    public PlaybackStatus getTransportInfo() {
        try {
            // Position and duration are always 0 here; only the state is fetched, in a single
            // action.
            return new PlaybackStatus(DidlUtils.parseTransportState((String) this.invokeAction("GetTransportInfo").get("CurrentTransportState")), 0L, 0L);
        } catch (UpnpException e) {
            return new PlaybackStatus(TransportState.UNREACHABLE, 0L, 0L);
        }
    }

    /**
     * Sends the media URI together with DIDL-Lite metadata. The protocol info is fixed to
     * video/mp4, whatever the URI actually serves.
     */
    public void setAvTransportUri(String uri, String title, String thumbUrl) {


        TimeFormatPattern pattern = DidlUtils.TIME_PATTERN;
        // A null or blank title is replaced with "Video", so dc:title is never empty.
        title = title != null && !StringsKt.isBlank(title)? title: "Video";
        StringBuilder protocolInfo = new StringBuilder();
        // Fixed protocolInfo string built from constant parts; no input changes it.
        String DLNA_PROTOCOL_INFO =  "http-get:*:video/mp4:DLNA.ORG_OP=" +
                "01" +
                ";DLNA.ORG_CI=" +
                "0" +
                ";DLNA.ORG_FLAGS=" +
                "01700000000000000000000000000000";

        protocolInfo.append("protocolInfo=\"" + DLNA_PROTOCOL_INFO + "\"");
        String header = new StringBuilder("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\"><dc:title>").append(DidlUtils.escapeXml(title)).append("</dc:title><upnp:class>object.item.videoItem</upnp:class>").toString();
        String albumArt;
        // Album art is added only for a non-empty thumbUrl; a string of spaces still counts and is
        // included.
        if (!(thumbUrl == null || thumbUrl.length() == 0)) {
            albumArt = "<upnp:albumArtURI>" + DidlUtils.escapeXml(thumbUrl) + "</upnp:albumArtURI>";
        } else {
            albumArt = "";
        }

        // The URI is escaped inside the res element, and the whole metadata string is escaped
        // again by invokeAction because it travels as the text of one argument.
        String metadata = header + albumArt + "<res " + protocolInfo + '>' + DidlUtils.escapeXml(uri) + "</res></item></DIDL-Lite>";
        // CurrentURI is sent as given; invokeAction escapes it once as an argument value.
        this.invokeAction("SetAVTransportURI", new Pair("CurrentURI", uri), new Pair("CurrentURIMetaData", metadata));
    }

    /**
     * Seeks relative to the track start; the position goes through DidlUtils.formatTime, so it
     * must use the units that formatTime expects.
     */
    public void seek(long position) {
        Pair unit = new Pair("Unit", "REL_TIME");

        // The Target text must be in the form the renderer accepts for REL_TIME.
        String target = DidlUtils.formatTime(position);
        this.invokeAction("Seek", unit, new Pair("Target", target));
    }
}
