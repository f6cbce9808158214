package unnamed;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import kotlin.Unit;

/**
 * Kind 27: fetches a DIAL host's description on the I/O executor; on the discovery scheduler the
 * host is then registered under its friendly name (or its host name) and the hosts republished.
 */
public final class MultiArgTask implements Runnable {
    public final DlnaDiscovery discovery;
    public final String location;
    public final String host;
    public final String udn;
    public final int kind;

    public MultiArgTask(DlnaDiscovery discovery, String location, String host, String udn, int kind) {
        this.discovery = discovery;
        this.location = location;
        this.host = host;
        this.udn = udn;
        this.kind = kind;
    }

    @Override
    public void run() {
        String xml = discovery.deviceStore.descriptionFor(location);
        Document document = xml != null ? XmlHelpers.parse(xml) : null;
        Element root = document != null ? document.getDocumentElement() : null;
        Element device = root != null ? XmlHelpers.firstChild(root, "device") : null;
        String friendlyName = device != null ? XmlHelpers.childText(device, "friendlyName") : null;
        String name = friendlyName != null ? friendlyName : host;
        discovery.postTask(() -> {
            DlnaDiscovery d = discovery;
            d.pendingUrls.remove(location);
            if (d.running && xml != null) {
                ((java.util.LinkedHashMap) d.knownDevices.devices).put(host, new DeviceEntry(name, udn, ((Number) d.clock.invoke()).longValue()));
                d.refresh();
            }
            return Unit.INSTANCE;
        });
    }
}
