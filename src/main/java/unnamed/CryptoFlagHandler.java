/*
 * Dispatches several unrelated operations on one final integer, variant. The fifteen static
 * instances use variants 0–14 and serve getFlagValue, each reading one measurement flag with a
 * built-in default. The key methods branch on variants 15, 17, 18, 20 and 21 to serialize, parse
 * or instantiate Tink key protos, and send every other variant to their default branch.
 * createPrimitive, resolveFlags and getKeyAgreement ignore the variant. Parsing checks the type
 * URL and proto version before it builds a key, and routes malformed protos to ErrorReporter.
 */
package unnamed;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.spec.ECPoint;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

public final class CryptoFlagHandler implements KeySerializer, KeyParser, FlagResolver, KeyPrimitiveFactory, KeyBuilder, KeyAgreementProvider, FlagSource, PrimitiveFactory {
    /**
     * Each constant's name matches the flag that getFlagValue reads for its variant number, so the
     * number and the case label must stay in step.
     */
    public static final CryptoFlagHandler SGTM_BATCH_RETRY_MAX_WAIT;
    public static final CryptoFlagHandler CONFIG_CACHE_TIME;
    public static final CryptoFlagHandler UPLOAD_STALE_DATA_DELETION;
    public static final CryptoFlagHandler GOOGLE_SIGNAL_MAX_QUEUE_TIME;
    public static final CryptoFlagHandler TEST_STRING_FLAG;
    public static final CryptoFlagHandler MAX_ITEM_SCOPED_CUSTOM_PARAMETERS;
    public static final CryptoFlagHandler AD_SERVICES_MIN_VERSION;
    public static final CryptoFlagHandler ATTRIBUTION_USER_PROPERTIES;
    public static final CryptoFlagHandler ATTRIBUTION_MAX_TRIGGER_URIS;
    public static final CryptoFlagHandler MAX_BUNDLE_SIZE;
    public static final CryptoFlagHandler ATTRIBUTION_TRIGGER_FLAG;
    public static final CryptoFlagHandler ATTRIBUTION_ENABLED_FLAG;
    public static final CryptoFlagHandler ATTRIBUTION_TRIGGER_REDACTION;
    public static final CryptoFlagHandler ATTRIBUTION_DEFAULT_FLAG;
    public static final CryptoFlagHandler ATTRIBUTION_FALLBACK_FLAG;
    /**
     * Chooses the branch in every variant-switching method; a value with no matching case falls
     * into that method's default branch.
     */
    public final int variant;

    static {
        SGTM_BATCH_RETRY_MAX_WAIT = new CryptoFlagHandler(0);
        CONFIG_CACHE_TIME = new CryptoFlagHandler(1);
        UPLOAD_STALE_DATA_DELETION = new CryptoFlagHandler(2);
        GOOGLE_SIGNAL_MAX_QUEUE_TIME = new CryptoFlagHandler(3);
        TEST_STRING_FLAG = new CryptoFlagHandler(4);
        MAX_ITEM_SCOPED_CUSTOM_PARAMETERS = new CryptoFlagHandler(5);
        AD_SERVICES_MIN_VERSION = new CryptoFlagHandler(6);
        ATTRIBUTION_USER_PROPERTIES = new CryptoFlagHandler(7);
        ATTRIBUTION_MAX_TRIGGER_URIS = new CryptoFlagHandler(8);
        MAX_BUNDLE_SIZE = new CryptoFlagHandler(9);
        ATTRIBUTION_TRIGGER_FLAG = new CryptoFlagHandler(10);
        ATTRIBUTION_ENABLED_FLAG = new CryptoFlagHandler(11);
        ATTRIBUTION_TRIGGER_REDACTION = new CryptoFlagHandler(12);
        ATTRIBUTION_DEFAULT_FLAG = new CryptoFlagHandler(13);
        ATTRIBUTION_FALLBACK_FLAG = new CryptoFlagHandler(14);
    }

    public CryptoFlagHandler(int i) {
        this.variant = i;
    }

    /**
     * Variant 17 serializes an AES-GCM key and any other variant an XChaCha20-Poly1305 key; both
     * copy the raw key bytes into a proto and record the key as symmetric, with an output prefix
     * taken from the parameters' variant and the key id.
     */
    @Override
    public SerializedKey serializeKey(KeyInstance k) throws GeneralSecurityException {
        int i = variant;
        switch (i) {
            case 17: {
                AesGcmKeyFormat format = (AesGcmKeyFormat) k;
                // Only the AES-GCM path validates its parameters before it serializes.
                KeyValidator.validate(format.parameters);
                ProtoBuilder protoBuilder = AesGcmKeyProto.newBuilder();
                byte[] keyBytes = ((KeyBytes) format.keyMaterial.value).toByteArray();
                LiteralByteSequence keyValue = ByteSequence.copyFrom(keyBytes, 0, keyBytes.length);
                // The protobuf-lite builder must be made a private mutable copy with copyOnWrite
                // before each setter touches builder.instance.
                protoBuilder.copyOnWrite();
                AesGcmKeyProto.setKeyValue((AesGcmKeyProto) protoBuilder.instance, keyValue);
                return SerializedKey.create(
                        "type.googleapis.com/google.crypto.tink.AesGcmKey",
                        ((AesGcmKeyProto) protoBuilder.build()).toByteString(),
                        KeyMaterialKind.SYMMETRIC,
                        KeyValidator.outputPrefix(format.parameters.variant),
                        format.id);
            }
            default: {
                // The cast throws ClassCastException if a non-XChaCha key reaches a handler whose
                // variant is not 17.
                XChaChaKeyFormat format = (XChaChaKeyFormat) k;
                ProtoBuilder protoBuilder = XChaChaKeyProto.newBuilder();
                byte[] keyBytes = ((KeyBytes) format.keyMaterial.value).toByteArray();
                LiteralByteSequence keyValue = ByteSequence.copyFrom(keyBytes, 0, keyBytes.length);
                protoBuilder.copyOnWrite();
                XChaChaKeyProto.setKeyValue((XChaChaKeyProto) protoBuilder.instance, keyValue);
                return SerializedKey.create(
                        "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
                        ((XChaChaKeyProto) protoBuilder.build()).toByteString(),
                        KeyMaterialKind.SYMMETRIC,
                        PrefixHelper.toOutputPrefix(format.parameters.variant),
                        format.id);
            }
        }
    }

    /**
     * Variant 18 parses ChaCha20-Poly1305 keys, 20 parses AES-SIV keys, and every other variant
     * parses ECIES public keys; each path first requires the matching type URL.
     */
    @Override
    public KeyInstance parseKey(SerializedKey s) throws GeneralSecurityException {
        int variant = this.variant;
        KeyInstance k = null;
        switch (variant) {
            case 18:
                if (((String) s.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        ChaCha20Poly1305KeyProto proto = ChaCha20Poly1305KeyProto.parseFrom((ByteSequence) s.value, ProtoExtensions.EMPTY);
                        // Version 0 is the only proto version accepted; any other raises
                        // GeneralSecurityException, which escapes the ProtoException catch.
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        ChaChaVariant chaChaVariant = ChaChaProtoConverter.toVariant((OutputPrefixKind) s.outputPrefix);
                        byte[] keyBytes = proto.getKeyValue().toByteArray();
                        k = ChaChaKeys.create(chaChaVariant, new TaggedHolder(KeyBytes.copyFrom(keyBytes), 11), (Integer) s.idRequirement);
                    } catch (ProtoException invalidProtocolBufferException) {
                        ErrorReporter.report("Parsing ChaCha20Poly1305Key failed");
                    }
                } else {
                    // A mismatched type URL goes to Checks.fail, and k is still null at the
                    // return.
                    Checks.fail("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
                }
                return k;
            case 20:
                if (((String) s.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    try {
                        AesSivKeyProto proto = AesSivKeyProto.parseFrom((ByteSequence) s.value, ProtoExtensions.EMPTY);
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        AesSivParamsBuilder paramsBuilder = AesSivParams.builder();
                        // The AES-SIV key size comes from the stored key's byte length, so a
                        // 64-byte key yields parameters of size 64.
                        paramsBuilder.setKeySize(proto.getKeyValue().size());
                        paramsBuilder.variant = AesSivProtoConverter.toVariant((OutputPrefixKind) s.outputPrefix);
                        AesSivParams params = paramsBuilder.build();
                        KeyBuilderHolder builder = new KeyBuilderHolder(8);
                        // The holder's fields are cleared and then filled: parameters, a copy of
                        // the key bytes, and the serialized id requirement.
                        builder.keyBytes = null;
                        builder.idRequirement = null;
                        builder.parameters = params;
                        byte[] keyBytes = proto.getKeyValue().toByteArray();
                        builder.keyBytes = new TaggedHolder(KeyBytes.copyFrom(keyBytes), 11);
                        builder.idRequirement = (Integer) s.idRequirement;
                        k = builder.build();
                    } catch (ProtoException invalidProtocolBufferException) {
                        ErrorReporter.report("Parsing AesSivKey failed");
                    }
                } else {
                    Checks.fail("Wrong type URL in call to AesSivParameters.parseParameters");
                }
                return k;
            default: {
                String keyType = (String) s.typeUrl;
                Integer idRequirement = (Integer) s.idRequirement;
                if (keyType.equals("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey")) {
                    try {
                        EciesPublicKeyProto proto = EciesPublicKeyProto.parseFrom((ByteSequence) s.value, ProtoExtensions.EMPTY);
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        ParsedCurve recipientCurve = EciesCurves.create((OutputPrefixKind) s.outputPrefix, proto.getParams());
                        // X25519 keys carry only an x coordinate, so a non-empty Y is rejected
                        // before the key is built from the raw x bytes.
                        if (recipientCurve.type.equals(CurveType.X25519)) {
                            if (proto.getY().size() != 0) {
                                throw new GeneralSecurityException("Y must be empty for X25519 points");
                            }
                            k = EciesPublicKeys.createX25519(recipientCurve, KeyBytes.copyFrom(proto.getX().toByteArray()), idRequirement);
                        } else {
                            // NIST curves build an ECPoint from the x and y byte arrays through
                            // ByteUtils.toUnsignedBigInteger.
                            k = EciesPublicKeys.createNist(
                                    recipientCurve,
                                    new ECPoint(
                                            ByteUtils.toUnsignedBigInteger(proto.getX().toByteArray()),
                                            ByteUtils.toUnsignedBigInteger(proto.getY().toByteArray())),
                                    idRequirement);
                        }
                    } catch (ProtoException | IllegalArgumentException e) {
                        ErrorReporter.report("Parsing EcdsaPublicKey failed");
                    }
                } else {
                    Checks.fail(
                            StringBuilderUtil.concat("Wrong type URL in call to EciesProtoSerialization.parsePublicKey: ", keyType));
                }
                return k;
            }
        }
    }

    /**
     * Ignores variant and picks the primitive from the key's runtime class, private EC keys before
     * public ones.
     */
    @Override
    public Object createPrimitive(KeyWrapper key) throws GeneralSecurityException {
        KeyInstance k = key.get();
        if (k instanceof EcPrivateKeyInstance) {
            return EcPrivateKeyPrimitives.create((EcPrivateKeyInstance) k);
        }
        if (k instanceof EcPublicKeyInstance) {
            return EcPublicKeyPrimitives.create((EcPublicKeyInstance) k);
        }
        // Any other key class, including wrappers around other key types, ends in
        // GeneralSecurityException.
        throw new GeneralSecurityException(
                "Unknown key class: " + k.getClass());
    }

    @Override
    public FlagResult resolveFlags(Context context, String packageName, FlagSourceHolder factory) {
        // The local value wins: if it is non-zero, selection becomes -1 and the remote source is
        // never queried.
        FlagResult result = new FlagResult();
        if ((result.localValue = factory.queryLocal(context, packageName)) != 0) {
            result.selection = -1;
            return result;
        }
        // The remote query runs only after a zero local value; a non-zero result sets selection to
        // 1, and a zero leaves selection at FlagResult's initial value.
        if ((result.remoteValue = factory.queryRemote(context, packageName, true)) != 0) {
            result.selection = 1;
        }
        return result;
    }

    @Override
    public Object getKeyAgreement(String s, Provider provider) throws NoSuchAlgorithmException {
        // A null provider means the first installed provider supporting the algorithm is used.
        if (provider == null) {
            return KeyAgreement.getInstance(s);
        }
        return KeyAgreement.getInstance(s, provider);
    }

    /**
     * Variant 21 serializes a full HPKE private key; any other variant serializes an HMAC key
     * format, which carries sizes and hash but no key material.
     */
    @Override
    public KeyBuilderHolder toSerialization(KeyProto key) throws GeneralSecurityException {
        int i = variant;
        switch (i) {
            case 21: {
                HpkePrivateKeyInstance k = (HpkePrivateKeyInstance) key;
                OutputPrefixKind outputPrefix = HpkeKeys.toOutputPrefix(k.parameters);
                ProtoBuilder protoBuilder = HpkePrivateKeyProto.newBuilder();
                // The public half is embedded in the private-key proto next to the raw private key
                // bytes.
                HpkePublicKeyProto publicKey = HpkeKeys.toPublicProto(k);
                protoBuilder.copyOnWrite();
                HpkePrivateKeyProto.setPublicKey((HpkePrivateKeyProto) protoBuilder.instance, publicKey);
                byte[] privateKeyBytes = ((KeyBytes) k.privateKeyBytes.value).toByteArray();
                LiteralByteSequence privateKey = ByteSequence.copyFrom(privateKeyBytes, 0, privateKeyBytes.length);
                protoBuilder.copyOnWrite();
                HpkePrivateKeyProto.setPrivateKey((HpkePrivateKeyProto) protoBuilder.instance, privateKey);
                return KeyBuilderHolder.create(
                        "type.googleapis.com/google.crypto.tink.HpkePrivateKey",
                        outputPrefix,
                        ((HpkePrivateKeyProto) protoBuilder.build()).toByteString());
            }
            default: {
                HmacKeyFormat keyFormat = (HmacKeyFormat) key;
                OutputPrefixKind outputPrefix = HmacKeyProtos.toOutputPrefix(keyFormat.variant);
                ProtoBuilder formatBuilder = HmacKeyFormatProto.newBuilder();
                ProtoBuilder paramsBuilder = HmacParamsProto.newBuilder();
                int tagSize = keyFormat.tagSize;
                paramsBuilder.copyOnWrite();
                HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder.instance, tagSize);
                // The hash enum is translated to its proto form through the HASH_TYPES mapping
                // before it is set on the params.
                HashTypeProto hashType = (HashTypeProto) HmacKeyProtos.HASH_TYPES.toProto(keyFormat.hashType);
                paramsBuilder.copyOnWrite();
                HmacParamsProto.setHash((HmacParamsProto) paramsBuilder.instance, hashType);
                HmacParamsProto params = (HmacParamsProto) paramsBuilder.build();
                formatBuilder.copyOnWrite();
                // The params proto is built completely before it is placed in the format builder,
                // so the tag size and hash must be set first.
                HmacKeyFormatProto.setParams((HmacKeyFormatProto) formatBuilder.instance, params);
                int keySize = keyFormat.keySize;
                formatBuilder.copyOnWrite();
                HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) formatBuilder.instance, keySize);
                return KeyBuilderHolder.create(
                        "type.googleapis.com/google.crypto.tink.HmacKey",
                        outputPrefix,
                        ((HmacKeyFormatProto) formatBuilder.build()).toByteString());
            }
        }
    }

    /**
     * Each case reads one named flag through its factory, passing the shown default; the
     * three-argument factory calls also take an integer whose role is not visible here.
     */
    @Override
    public Object getFlagValue() {
        int i = variant;
        switch (i) {
            case 0: {
                List flagNames = MeasurementFlags.REGISTERED;
                // The loader's supplier is invoked first for its side effect, and its result is
                // discarded before the factory is used.
                CoreFlagsLoader.supplier.get();
                return (Long) CoreFlags.factory.createLong(21600000L, "measurement.sgtm.batch.retry_max_wait", 43).get();
            }
            case 1: {
                List flagNames = MeasurementFlags.REGISTERED;
                CoreFlagsLoader.supplier.get();
                return (Long) CoreFlags.factory.createLong(86400000L, "measurement.config.cache_time", 5).get();
            }
            case 2: {
                List flagNames = MeasurementFlags.REGISTERED;
                CoreFlagsLoader.supplier.get();
                return (Long) CoreFlags.factory.createLong(86400000L, "measurement.upload.stale_data_deletion_interval", 53).get();
            }
            case 3: {
                List flagNames = MeasurementFlags.REGISTERED;
                CoreFlagsLoader.supplier.get();
                return (Long) CoreFlags.factory.createLong(605000L, "measurement.upload.google_signal_max_queue_time", 15).get();
            }
            case 4: {
                List flagNames = MeasurementFlags.REGISTERED;
                TestFlagsLoader.supplier.get();
                return (String) TestFlags.factory.createString(5, "measurement.test.string_flag", "---").get();
            }
            case 5: {
                List flagNames = MeasurementFlags.REGISTERED;
                CoreFlagsLoader.supplier.get();
                // Long flags that this method exposes as int are narrowed with a cast, so a stored
                // value outside the int range would wrap rather than fail.
                return (int) ((Long) CoreFlags.factory.createLong(27L, "measurement.upload.max_item_scoped_custom_parameters", 23).get()).longValue();
            }
            case 6: {
                List flagNames = MeasurementFlags.REGISTERED;
                CoreFlagsLoader.supplier.get();
                return (int) ((Long) CoreFlags.factory.createLong(7L, "measurement.rb.attribution.client.min_ad_services_version", 26).get()).longValue();
            }
            case 7: {
                List flagNames = MeasurementFlags.REGISTERED;
                CoreFlagsLoader.supplier.get();
                return (String) CoreFlags.factory.createString(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
            }
            case 8: {
                List flagNames = MeasurementFlags.REGISTERED;
                CoreFlagsLoader.supplier.get();
                return (int) ((Long) CoreFlags.factory.createLong(0L, "measurement.rb.attribution.max_trigger_uris_queried_at_once", 25).get()).longValue();
            }
            case 9: {
                List flagNames = MeasurementFlags.REGISTERED;
                CoreFlagsLoader.supplier.get();
                return (int) ((Long) CoreFlags.factory.createLong(65536L, "measurement.upload.max_bundle_size", 66).get()).longValue();
            }
            case 10: {
                List flagNames = MeasurementFlags.REGISTERED;
                // Cases 10, 11 and 13 read a static Boolean flag instead of building one from a
                // factory; the registry instance is only cast.
                ToggleFlags flags = (ToggleFlags) ToggleFlagRegistry.holder.inner.instance;
                return (Boolean) ToggleFlags.flag.get();
            }
            case 11: {
                List flagNames = MeasurementFlags.REGISTERED;
                EnabledFlags flags = (EnabledFlags) EnabledFlagRegistry.holder.inner.instance;
                return (Boolean) EnabledFlags.flag.get();
            }
            case 12: {
                List flagNames = MeasurementFlags.REGISTERED;
                RedactionFlagsLoader.supplier.get();
                // Trigger redaction defaults to enabled when the flag has no stored value.
                return (Boolean) RedactionFlags.factory.createBoolean(7, "measurement.rb.attribution.enable_trigger_redaction", true).get();
            }
            case 13: {
                List flagNames = MeasurementFlags.REGISTERED;
                DefaultFlags flags = (DefaultFlags) DefaultFlagRegistry.holder.inner.instance;
                return (Boolean) DefaultFlags.flag.get();
            }
            default: {
                // Variant 14 and any unmatched variant land here and return a freshly boxed
                // Boolean.
                FallbackFlags flags = (FallbackFlags) FallbackFlagRegistry.holder.inner.instance;
                boolean booleanValue = (Boolean) FallbackFlags.flag.get();
                return new Boolean(booleanValue);
            }
        }
    }

    /**
     * Variant 15 builds an XChaCha20-Poly1305 AEAD from the key bytes and output prefix; any other
     * variant returns an HMAC primitive factory.
     */
    @Override
    public Object buildInstance(KeyInstance k) throws NoSuchAlgorithmException, NoSuchPaddingException {
        int i = variant;
        switch (i) {
            case 15: {
                XChaChaKeyFormat format = (XChaChaKeyFormat) k;
                KeyBytes outputPrefix = format.outputPrefixBytes;
                TaggedHolder keyMaterial = format.keyMaterial;
                FipsCompatibility fips = JceXChaChaAead.FIPS;
                Object aead;
                // When the platform ChaCha cipher is available, the JCE-backed AEAD is bound to
                // that cipher's provider; otherwise the portable implementation receives the same
                // key and prefix bytes.
                if (ChaChaCipherSupport.isAvailable()) {
                    Cipher cipher = ChaChaCipherSupport.getCipher();
                    byte[] keyBytes = ((KeyBytes) keyMaterial.value).toByteArray();
                    byte[] prefixBytes = outputPrefix.toByteArray();
                    Provider provider = cipher.getProvider();
                    aead = new JceXChaChaAead(keyBytes, prefixBytes, provider);
                } else {
                    byte[] keyBytes = ((KeyBytes) keyMaterial.value).toByteArray();
                    byte[] prefixBytes = outputPrefix.toByteArray();
                    aead = new PortableXChaChaAead(0, keyBytes, prefixBytes);
                }
                return aead;
            }
            default: {
                Object fips = HmacPrimitiveFactory.FIPS;
                HmacKeyInstance keyInstance = (HmacKeyInstance) k;
                HmacPrimitiveFactory factory = new HmacPrimitiveFactory();
                // When the FIPS compatibility check fails, the error is reported and null is
                // returned if report returns normally.
                if (!HmacPrimitiveFactory.FIPS.isCompatible()) {
                    ErrorReporter.report("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    factory = null;
                }
                return factory;
            }
        }
    }
}
