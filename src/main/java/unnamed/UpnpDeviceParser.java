/*
 * Parses a UPnP device description and picks a device that accepts AVTransport commands.
 * collectDevices flattens the device tree. parseRenderer keeps devices with an AVTransport service
 * that has a controlURL, prefers a MediaRenderer among them, and builds a PendingPlayback from its
 * UDN, friendly name and control URL. The control URL is resolved against URLBase or the given
 * fallback. A missing piece or a non-HTTP result gives null. toSelectable converts several value
 * types into a Selectable.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public abstract class UpnpDeviceParser {

    /**
     * Returns root followed by all nested devices in pre-order; e.g. root A with devices B and C,
     * where B nests D, gives A, B, D, C.
     */
    public static ArrayList collectDevices(Element root) {
        List devices = CollectionsKt.listOf(root);

        Element deviceListElement = XmlUtils.firstChild(root, "deviceList");
        Iterable deviceList;
        if (deviceListElement != null) {
            deviceList = XmlUtils.children(deviceListElement);
        } else {
            deviceList = null;
        }
        // A missing deviceList means no children, so the recursion stops at leaf devices.
        if (deviceList == null) {
            deviceList = EmptyList.INSTANCE;
        }

        ArrayList nodeList = new ArrayList();

        for (Object nodeA : deviceList) {
            Element nodeB = (Element) nodeA;
            // Only children named device count; other children of deviceList are skipped.
            if (XmlUtils.localName(nodeB).equals("device")) {
                nodeList.add(nodeA);
            }
        }

        Iterable<Element> deviceList2 = (Iterable<Element>)nodeList;

        ArrayList subDevices = new ArrayList();
        for (Element deviceNode : deviceList2) {
            Iterable nested = collectDevices(deviceNode);
            CollectionsKt.addAll(subDevices, nested);
        }

        Iterable results = CollectionsKt.plus(devices, subDevices);
        return (ArrayList)results;
    }

    public static PendingPlayback parseRenderer(String xml, String fallbackBaseUrl) {
        Pair chosen;
        String baseUrl;
        String friendlyName;

        // fallbackBaseUrl must not be null: getClass() throws before any parsing.
        fallbackBaseUrl.getClass();
        Document document = XmlUtils.parse(xml);

        // A document or root element that is null falls through to the final return null.
        if (document != null) {
            Element root = document.getDocumentElement();
            if (root != null) {
                Element deviceRoot = XmlUtils.firstChild(root, "device");

                Iterable deviceList = null;
                if (deviceRoot != null) {
                    deviceList = collectDevices(deviceRoot);
                }

                Iterable devices = deviceList;
                if (devices == null) {
                    devices = EmptyList.INSTANCE;
                }

                ArrayList avList = new ArrayList();

                // Each device gives at most one (device, controlURL) pair, taken from its first
                // AVTransport service; devices without such a service or without a controlURL are
                // dropped.
                for (Object device : devices) {
                    Element deviceNode = (Element) device;

                    Element serviceList = XmlUtils.firstChild(deviceNode, "serviceList");

                    Iterable services = null;

                    if (serviceList != null) {
                        services = XmlUtils.children(serviceList);
                    }

                    Iterable serviceList2 = services;

                    if (serviceList2 == null) {
                        serviceList2 = EmptyList.INSTANCE;
                    }
                    Iterable list = serviceList2;

                    List list2 = new ArrayList();

                    for (Object obj2 : list) {
                        if (XmlUtils.localName((Element)obj2).equals("service")) {
                            list2.add(obj2);
                        }
                    }

                    // First service that is an AVTransport.
                    Element transportService = null;
                    for (Object candidate : list2) {
                        String serviceType = XmlUtils.childText((Element) candidate, "serviceType");
                        // The prefix match is case-sensitive and accepts any version suffix, e.g.
                        // urn:schemas-upnp-org:service:AVTransport:1.
                        if (serviceType != null && StringsKt.startsWith(serviceType, "urn:schemas-upnp-org:service:AVTransport:", false)) {
                            transportService = (Element) candidate;
                            break;
                        }
                    }

                    String control;
                    if (transportService != null) {
                        control = XmlUtils.childText(transportService, "controlURL");
                    } else {
                        control = null;
                    }

                    Pair pair;
                    if (control != null) {
                        pair = new Pair(deviceNode, control);
                    } else {
                        pair = null;
                    }

                    if (pair != null) {
                        avList.add(pair);
                    }
                }

                // Prefers the first candidate whose deviceType is a MediaRenderer, otherwise the
                // first candidate of any type, and returns null when there are none.
                chosen = null;
                for (Object obj : avList) {
                    Element typeElement = (Element)(((Pair)obj).getFirst());
                    String deviceType = XmlUtils.childText(typeElement, "deviceType");
                    if (deviceType != null
                            && StringsKt.startsWith(deviceType, "urn:schemas-upnp-org:device:MediaRenderer:", false)) {
                        chosen = (Pair)obj;
                        break;
                    }
                }
                if (chosen == null) {
                    chosen = (Pair)CollectionsKt.firstOrNull(avList);
                    if (chosen == null) {
                        return null;
                    }
                }

                Element deviceNode = (Element)chosen.getFirst();
                String controlUrl = (String)chosen.getSecond();
                String udn = XmlUtils.childText(deviceNode, "UDN");

                // A device without a UDN is rejected even when it has a control URL.
                if (udn == null) {
                    return null;
                }

                // URLBase is read from the document root, not from the chosen device.
                baseUrl = XmlUtils.childText(root, "URLBase");
                if (baseUrl == null) {
                    baseUrl = fallbackBaseUrl;
                }

                // The friendly name falls back to the UDN.
                friendlyName = XmlUtils.childText(deviceNode, "friendlyName");

                if (friendlyName == null)  {
                    friendlyName = udn;
                }

                String resolve;
                try {
                    String baseUrl2 = StringsKt.trim(baseUrl).toString();
                    URI base = new URI(baseUrl2);
                    String basePath = base.getRawPath();
                    if (basePath == null || basePath.length() == 0) {
                        String baseWithSlash = StringsKt.trim(baseUrl).toString() + "/";
                        base = new URI(baseWithSlash);
                    }
                    String control = StringsKt.trim(controlUrl).toString();
                    // An absolute controlURL replaces the base entirely, while a relative one is
                    // joined to it.
                    resolve = base.resolve(control).toString();
                    resolve.getClass();
                    // Only http and https results are kept, and the check is case-sensitive, so an
                    // upper-case scheme is rejected.
                    if (!StringsKt.startsWith(resolve, "http://", false) && !StringsKt.startsWith(resolve, "https://", false)) {
                        resolve = null;
                    }
                } catch (Exception ex) {
                    resolve = null;
                }

                if (resolve == null) {
                    return null;
                }

                // The third argument is the fallbackBaseUrl that was passed in, not URLBase or the
                // resolved base.
                PendingPlayback playback = new PendingPlayback(udn, friendlyName, fallbackBaseUrl, resolve);

                return playback;
            }
        }
        return null;
    }

    /**
     * A Selectable is returned unchanged and a String goes to SelectableFactory.fromString. An
     * ArrayKey is wrapped in a SelectableValue around its value, which must not be null. Any other
     * type is passed to Assertions.l with an "Unknown Selectable type" message, and null is
     * returned if that call returns. Null input throws at getClass().
     */
    public static Selectable toSelectable(Object v) {
        v.getClass();
        if (v instanceof Selectable) {
            return (Selectable)v;
        } else if (v instanceof String) {
            SelectableFactory factory = SelectableDefaults.FACTORY;
            return SelectableFactory.fromString((String)v);
        } else if (v instanceof ArrayKey) {
            SelectableFactory factory = SelectableDefaults.FACTORY;
            ArrayKey key = (ArrayKey) v;
            return new SelectableValue(Objects.requireNonNull(key.value));
        } else {
            Assertions.l(ResponseWriter.withPrefix(v, "Unknown Selectable type: "));
            return null;
        }
    }
}
