// Stand-in for a Firestore-style selectable expression (the foreign role of UpnpDeviceParser).
package unnamed;

public interface Selectable {
}
