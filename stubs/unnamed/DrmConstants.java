package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class DrmConstants {
  public static final java.util.UUID WIDEVINE_UUID = java.util.UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
  public static final java.util.UUID PLAYREADY_UUID = java.util.UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95");
}
