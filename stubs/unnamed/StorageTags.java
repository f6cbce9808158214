// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class StorageTags {
    public static StorageTags TAG;
}
