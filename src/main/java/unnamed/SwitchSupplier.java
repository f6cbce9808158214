/*
 * Zero-argument function whose invoke returns a value chosen by the fixed mode. Results include
 * small IntHolder values, the lower-cased MIME types of every encoder, and camera
 * stream-combination lists. Other modes return an HTTP client, a brand check, a media player
 * controller, an empty descriptor array, an encoding holder, an int constant, and the set of bit
 * indices parsed from a system property. Nothing is cached in the supplier: each call recomputes
 * its case, and most cases build a fresh object. Any mode outside 0 to 28 returns IntHolder(10).
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SwitchSupplier implements Function0 {

    /**
     * Set once at construction and used only to pick the branch in invoke.
     */
    public final int mode;

    public SwitchSupplier(int mode)
    {
        this.mode = mode;
    }

    @Override
    public final Object invoke()
    {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return new IntHolder(11);

            case 1:
                // Collects the lower-cased MIME types supported by all encoders.
                MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
                // The 0 passed to MediaCodecList is REGULAR_CODECS. getClass throws
                // NullPointerException if the array is null.
                codecInfos.getClass();
                ArrayList allEncoders = new ArrayList();
                // The first pass keeps encoders only and skips decoders.
                for (MediaCodecInfo info : codecInfos) {
                    if (info.isEncoder()) {
                        allEncoders.add(info);
                    }
                }
                ArrayList types = new ArrayList();
                int size = allEncoders.size();
                int encoderIdx = 0;
                while (encoderIdx < size) {
                    Object encoder = allEncoders.get(encoderIdx);
                    encoderIdx++;
                    MediaCodecInfo encoderInfo = (MediaCodecInfo) encoder;
                    String[] supportedTypes = encoderInfo.getSupportedTypes();
                    supportedTypes.getClass();
                    int len = supportedTypes.length;
                    ArrayList supportedTypesList = new ArrayList(len);
                    int i = 0;
                    while (i < len) {
                        String type = supportedTypes[i];
                        i++;
                        // Locale.ROOT keeps lower-casing independent of the device locale.
                        String lower = type.toLowerCase(Locale.ROOT);
                        lower.getClass();
                        supportedTypesList.add(lower);
                    }
                    // Types from all encoders are concatenated without removing duplicates, so two
                    // encoders that both list a type add it twice.
                    CollectionsKt.addAll(types, supportedTypesList);
                }
                return ListUtils.copyOf(types);

            case 2:
                LazyValue quirkInit = BackportedFixQuirk.a;
                return new QuirkState();

            case 3:
                return new EmptyState();

            case 4:
                return Unit.INSTANCE;

            case 5:
                return new IntHolder(7);

            case 6:
                return new IntHolder(2);

            case 7:
                return new IntHolder(4);

            case 8:
                return new IntHolder(3);

            case 9:
                return new IntHolder(3);

            case 10:
                return new IntHolder(4);

            case 11:
                return new IntHolder(5);

            case 12:
                return new IntHolder(6);

            case 13:
                LazyValue holder = CombinationTables.lazyInit;
                ArrayList result = new ArrayList();
                StreamCombination yuvFhd = new StreamCombination();
                StreamOption yuvFormat = StreamDefaults.defaultOption;
                StreamFormat yuvPriv = StreamFormat.PRIV;
                StreamSize fhd = StreamSize.S1080P_16_9;
                StreamOption enc = StreamDefaults.defaultOption;
                // Both single-stream entries use the PRIV format with the default option, at 1080p
                // 16:9 and then 720p 16:9.
                yuvFhd.add(StreamConfigs.create(yuvPriv, fhd, enc));
                result.add(yuvFhd);
                StreamCombination yuvHd = new StreamCombination();
                StreamSize hd = StreamSize.S720P_16_9;
                yuvHd.add(StreamConfigs.create(yuvPriv, hd, enc));
                result.add(yuvHd);
                StreamSize max169 = StreamSize.MAXIMUM_16_9;
                // Each combine call appends the pairs it builds for two sizes. The order is 1080p
                // 16:9 with max 16:9, UHD, 1440p and 1080p; then 720p with max 16:9, UHD and
                // 1080p; then X_VGA and 1080p 4:3, each with max 4:3.
                result.addAll(CombinationTables.combine(fhd, max169));
                StreamSize uhd = StreamSize.UHD;
                result.addAll(CombinationTables.combine(fhd, uhd));
                result.addAll(CombinationTables.combine(fhd, StreamSize.S1440P_16_9));
                result.addAll(CombinationTables.combine(fhd, fhd));
                result.addAll(CombinationTables.combine(hd, max169));
                result.addAll(CombinationTables.combine(hd, uhd));
                result.addAll(CombinationTables.combine(hd, fhd));
                StreamSize xvga = StreamSize.X_VGA;
                StreamSize max43 = StreamSize.MAXIMUM_4_3;
                result.addAll(CombinationTables.combine(xvga, max43));
                result.addAll(CombinationTables.combine(StreamSize.S1080P_4_3, max43));
                return result;

            case 14:
                ArrayList groups = new ArrayList();
                StreamCombination g = new StreamCombination();
                StreamOption e = StreamDefaults.defaultOption;
                StreamFormat priv = StreamFormat.PRIV;
                StreamSize g1 = StreamSize.S1080P_16_9;
                StreamOption g2 = StreamDefaults.defaultOption;
                Strings.addConfigs(g, StreamConfigs.create(priv, g1, g2), priv, g1, g2);
                StreamCombination copy = Strings.addAndCreate(groups, g);
                // The combination returned by addAndCreate gets PRIV streams at 1080p 16:9 and
                // 1440p 16:9, and is then added to groups.
                copy.add(StreamConfigs.create(priv, g1, g2));
                copy.add(StreamConfigs.create(priv, StreamSize.S1440P_16_9, g2));
                groups.add(copy);
                // copy points to a new combination for each later group, so groups already added
                // are not changed.
                copy = new StreamCombination();
                copy.add(StreamConfigs.create(priv, g1, g2));
                copy.add(StreamConfigs.create(priv, StreamSize.UHD, g2));
                groups.add(copy);
                copy = new StreamCombination();
                copy.add(StreamConfigs.create(priv, g1, g2));
                // The last group starts with PRIV at 1080p 16:9 and then receives a YUV config at
                // the same size.
                Strings.addConfigs(copy, StreamConfigs.create(StreamFormat.YUV, g1, g2), priv, g1, g2);
                groups.add(copy);
                return groups;

            case 15:
                // Builds a separate client from default builder settings on every call.
                return new OkHttpClient(new okhttp3.OkHttpClient.Builder());

            case 16:
                // Exact, case-sensitive comparison of the device brand.
                return Build.BRAND.equals("google");

            case 17:
                return new IntHolder(12);

            case 18:
                return new IntHolder(3);

            case 19:
                return new IntHolder(3);

            case 20:
                return new IntHolder(3);

            case 21:
                return new IntHolder(3);

            case 22:
                return MediaPlayerController.create();

            case 23:
                ArrayList emptyList = new ArrayList(0);
                Collection descriptors = (Collection)emptyList;
                // The source list is created empty, so this check turns it into null and the case
                // returns EmptyDescriptors.EMPTY.
                if (descriptors.isEmpty()) {
                    descriptors = null;
                }
                if (descriptors != null) {
                    // A zero-length typed array makes toArray return an EnumDescriptor[] of the
                    // collection's size.
                    Object[] array = descriptors.toArray(new EnumDescriptor[0]);
                    if (array != null) {
                        return (EnumDescriptor[])array;
                    }
                }
                return EmptyDescriptors.EMPTY;

            case 24:
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                CharEncoding charEncoding = CharEncoding.DEFAULT;
                return new EncodingHolder(charEncoding);

            case 25:
                return 0x2000000;

            case 26:
                return new IntHolder(9);

            case 27:
                return new IntHolder(8);

            case 28:
                // Reads the comma-separated backported fix aliases into a set of bit indices.
                String aliases = "";
                // Reads the property through reflection on SystemProperties.get(key, default). Any
                // exception leaves aliases at its initial value.
                try {
                    Class systemProperties = Class.forName("android.os.SystemProperties");
                    Class cls = systemProperties;
                    // get is static, so the receiver argument to invoke has no effect.
                    Object result2 = cls.getMethod("get", new Class[]{String.class, String.class}).invoke(
                            cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    // Throws NullPointerException if the call returned null, which the catch below
                    // swallows.
                    result2.getClass();
                    aliases = (String)result2;
                } catch (Exception ex) {
                    // ignored
                }
                final ListAccumulator aliasesList = ArrayUtils.newListBuilder();
                // Parsing stops at the first part that is not a long. For "5,x,7" the list holds
                // only 5, and a part with spaces such as " 7" also fails.
                for (String part : StringsKt.split(aliases, new char[]{','}, false, 0)) {
                    try {
                        long id = Long.parseLong(part);
                        aliasesList.add(Long.valueOf(id));
                    } catch (NumberFormatException invalid) {
                        break;
                    }
                }
                // Each long becomes one 64-bit word, with word k and bit j mapping to index 64k+j.
                // For example, "5" sets indices 0 and 2, and "0,1" sets index 64.
                final BitSet bits = BitSet.valueOf(ListUtils.toLongArray(ArrayUtils.build(aliasesList)));
                // size is storage in bits, not the count of set bits. Trailing zero words are
                // dropped, so "0" or an empty list gives 0 and returns EmptyResult.INSTANCE.
                final int size2 = bits.size();
                if (size2 == 0) {
                    return EmptyResult.INSTANCE;
                }
                IntAccumulator bitsList = new IntAccumulator(size2);
                int bit = 0;
                // Bit 0 is tested directly, and each later step jumps with nextSetBit. The loop
                // ends when nextSetBit returns -1. For {0,2}: add 0, jump to 2, add 2, get -1,
                // stop.
                while (bit >= 0) {
                    if (bits.get(bit)) {
                        bitsList.add(bit);
                    }
                    // Stops at Integer.MAX_VALUE so that bit + 1 cannot overflow.
                    if (bit == 0x7FFFFFFF) {
                        break;
                    }
                    bit = bits.nextSetBit(bit + 1);
                }
                return IntCollectionUtils.toImmutable(bitsList);

            default:
                return new IntHolder(10);
        }
    }

    /**
     * owner is not stored; only mode is kept.
     */
    public SwitchSupplier(Object owner, int mode)
    {
        this.mode = mode;
    }
}
