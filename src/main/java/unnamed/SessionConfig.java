/*
 * Immutable camera session configuration whose equals, hashCode and toString all cover the same
 * fields. Three of those fields are set by the constructor itself: defaultTemplate is 1,
 * requiredParameters is the empty map, and metadataTransform is a fresh object. Because each
 * instance gets its own MetadataTransform, whether two configs are equal also depends on that
 * class's equals. toString prints names for the template and mode ints and fixed null text for
 * three entries that are not held as fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfig {
    public final List defaultListeners;
    public final List exclusiveStreamGroups;
    public final StreamSpec postviewStream;
    public final ArrayList inputConfig;
    public final int defaultTemplate;
    public final Map defaultParameters;
    public final Map requiredParameters;
    public final List graphStateListeners;
    public final int sessionTemplate;
    public final Map sessionParameters;
    public final String cameraId;
    public final int sessionMode;
    public final MetadataTransform metadataTransform;
    public final List streams;
    public final FlagsSpec flags;

    /**
     * Only cameraId is null-checked. Lists and maps are stored as given, not copied, so later
     * changes to them show up in equals and hashCode.
     */
    public SessionConfig(String cameraId, List streams, List exclusiveStreamGroups, ArrayList inputConfig, StreamSpec postviewStream, int sessionTemplate, LinkedHashMap sessionParameters, int sessionMode, JsonMapBuilder defaultParameters, List defaultListeners, List graphStateListeners, FlagsSpec flags) {
        MetadataTransform metadataTransform = new MetadataTransform();
        cameraId.getClass();
        this.cameraId = cameraId;
        this.streams = streams;
        this.exclusiveStreamGroups = exclusiveStreamGroups;
        this.inputConfig = inputConfig;
        this.postviewStream = postviewStream;
        this.sessionTemplate = sessionTemplate;
        this.sessionParameters = sessionParameters;
        this.sessionMode = sessionMode;
        // Fixed at 1 whatever the arguments are, so it can never tell two configs apart.
        this.defaultTemplate = 1;
        this.defaultParameters = defaultParameters;
        this.defaultListeners = defaultListeners;
        this.graphStateListeners = graphStateListeners;
        this.requiredParameters = EmptyMap.INSTANCE;
        this.metadataTransform = metadataTransform;
        this.flags = flags;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SessionConfig) {
                SessionConfig sessionConfig = (SessionConfig) other;
                // Compares every field, including the three fixed ones. The int fields are
                // compared directly and the rest through null-safe areEqual.
                if (Intrinsics.areEqual(this.cameraId, sessionConfig.cameraId) && Intrinsics.areEqual(this.streams, sessionConfig.streams) && Intrinsics.areEqual(this.exclusiveStreamGroups, sessionConfig.exclusiveStreamGroups) && Intrinsics.areEqual(this.inputConfig, sessionConfig.inputConfig) && Intrinsics.areEqual(this.postviewStream, sessionConfig.postviewStream) && this.sessionTemplate == sessionConfig.sessionTemplate && Intrinsics.areEqual(this.sessionParameters, sessionConfig.sessionParameters) && this.sessionMode == sessionConfig.sessionMode && this.defaultTemplate == sessionConfig.defaultTemplate && Intrinsics.areEqual(this.defaultParameters, sessionConfig.defaultParameters) && Intrinsics.areEqual(this.defaultListeners, sessionConfig.defaultListeners) && Intrinsics.areEqual(this.graphStateListeners, sessionConfig.graphStateListeners) && Intrinsics.areEqual(this.requiredParameters, sessionConfig.requiredParameters) && Intrinsics.areEqual(this.metadataTransform, sessionConfig.metadataTransform) && Intrinsics.areEqual(this.flags, sessionConfig.flags)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in order, each step multiplying by 31. cameraId, both stream lists,
        // both listener lists, metadataTransform and flags are dereferenced directly, so a null in
        // any of them throws, while a null inputConfig or postviewStream adds 0.
        int hashCode = this.cameraId.hashCode() * 31;
        int hashCode2 = ((this.streams.hashCode() + hashCode) * 31 + this.exclusiveStreamGroups.hashCode()) * 31;
        ArrayList arrayList = this.inputConfig;
        int hashCode3 = (hashCode2 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        StreamSpec streamSpec = this.postviewStream;
        int hashCode4 = (hashCode3 + (streamSpec != null ? streamSpec.hashCode() : 0)) * 31;

        // The helper calls take the value, the running hash and a multiplier, and continue the
        // same fold used by the inline steps.
        int hashCode5 = Strings.hash(this.sessionTemplate, hashCode4, 31);
        int hashCode6 = EncoderRegistry.hash(this.sessionParameters, hashCode5, 31);
        int hashCode7 = Strings.hash(this.sessionMode, hashCode6, 31);

        int hashCode8 = Strings.hash(this.defaultTemplate, hashCode7, 31);
        int hashCode9 = EncoderRegistry.hash(this.defaultParameters, hashCode8, 31);
        int hashCode10 = (this.defaultListeners.hashCode() + hashCode9) * 31;
        int hashCode11 = (this.graphStateListeners.hashCode() + hashCode10) * 31;

        // The multiplier 29791 is 31 cubed, which applies three 31-steps at once.
        int hashCode12 = EncoderRegistry.hash(this.requiredParameters, hashCode11, 29791);
        int metadataTransformHashCode = this.metadataTransform.hashCode();

        int hashCode13 = (metadataTransformHashCode + hashCode12) * 31;

        int flagsHashCode = this.flags.hashCode();

        return (hashCode13 + flagsHashCode) * 31;
    }

    public final String toString() {
        String cameraText = CameraIds.format(this.cameraId);

        StringBuilder sb = new StringBuilder("Config(camera=");
        sb.append(cameraText);
        sb.append(", streams=");
        sb.append(this.streams);
        sb.append(", exclusiveStreamGroups=");
        sb.append(this.exclusiveStreamGroups);
        sb.append(", input=");
        sb.append(this.inputConfig);
        sb.append(", postviewStream=");
        sb.append(this.postviewStream);
        sb.append(", sessionTemplate=");
        sb.append(SessionTemplates.name(this.sessionTemplate));
        sb.append(", sessionParameters=");
        sb.append(this.sessionParameters);
        sb.append(", sessionMode=");
        sb.append(SessionModes.name(this.sessionMode));
        sb.append(", defaultTemplate=");
        sb.append(SessionTemplates.name(this.defaultTemplate));
        sb.append(", defaultParameters=");
        sb.append(this.defaultParameters);
        sb.append(", defaultListeners=");
        sb.append(this.defaultListeners);
        sb.append(", graphStateListeners=");
        sb.append(this.graphStateListeners);
        sb.append(", requiredParameters=");
        sb.append(this.requiredParameters);
        sb.append(", cameraBackendId=");
        // These entries always print the text null, because the class holds no fields for them.
        sb.append("null");
        sb.append(", customCameraBackend=");
        sb.append("null");
        sb.append(", metadataTransform=");
        sb.append(this.metadataTransform);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", sessionColorSpace=");
        sb.append("null");
        sb.append(")");
        return sb.toString();
    }
}
