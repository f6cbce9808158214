/*
 * Builds one RUM session event record each time it is invoked as a Kotlin Function0; nothing is
 * cached between calls. The constructor captures the SDK context, rumScope and the session's name,
 * timing values and pending views. invoke reads user, account, device, OS, locale and build data
 * from the context and combines it with values read from rumScope. It maps each SDK enum onto its
 * event-model counterpart. An unlisted enum constant reaches Branches.fail and makes invoke return
 * null, while an unrecognized source string is logged and leaves the platform null.
 */
package unnamed;

import com.datadog.android.api.context.AccountInfo;
import com.datadog.android.api.context.DatadogContext;
import com.datadog.android.api.context.DeviceType;
import com.datadog.android.api.context.NetworkInfo;
import com.datadog.android.api.context.UserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SessionEventSupplier extends BaseLambda implements Function0 {
    public final DatadogContext datadogContext;
    public final com.datadog.android.rum.internal.domain.scope.a rumScope;
    public final SessionSnapshot sessionInfo;
    public final EventSourceInfo eventSourceInfo;
    public final String sessionName;
    public final long sessionStartTime;
    public final long inactivityTimeoutMs;
    public final long maxDurationMs;
    public final long backgroundTimeoutMs;
    public final ArrayList pendingViews;
    public final long sessionTimestamp;
    public final SessionKind sessionType;
    public final EventConfiguration configuration;

    /**
     * Stores every argument unchanged; pendingViews is kept by reference, so views added to that
     * list before invoke runs still appear in the record.
     */
    public SessionEventSupplier(DatadogContext datadogContext, com.datadog.android.rum.internal.domain.scope.a rumScope, SessionSnapshot sessionInfo, EventSourceInfo eventSourceInfo, String sessionName, long sessionStartTime, long inactivityTimeoutMs, long maxDurationMs, long backgroundTimeoutMs, ArrayList pendingViews, long sessionTimestamp, SessionKind sessionType, EventConfiguration configuration) {
        super(0);
        this.datadogContext = datadogContext;
        this.rumScope = rumScope;
        this.sessionInfo = sessionInfo;
        this.eventSourceInfo = eventSourceInfo;
        this.sessionName = sessionName;
        this.sessionStartTime = sessionStartTime;
        this.inactivityTimeoutMs = inactivityTimeoutMs;
        this.maxDurationMs = maxDurationMs;
        this.backgroundTimeoutMs = backgroundTimeoutMs;
        this.pendingViews = pendingViews;
        this.sessionTimestamp = sessionTimestamp;
        this.sessionType = sessionType;
        this.configuration = configuration;
    }

    @Override // unnamed.ThrowingSupplier
    public final Object invoke() {
        DatadogContext context = this.datadogContext;
        UserInfo userInfo = context.getUserInfo();
        SessionSnapshot sessionInfo = this.sessionInfo;
        String sessionId = sessionInfo.sessionId;
        // The sampling decision is computed from the context and the session id, with a null id
        // replaced by an empty string; the same substitution is repeated for the view descriptor
        // below.
        boolean isSampled = ContextChecks.isSampled(context, sessionId == null ? "" : sessionId);
        com.datadog.android.rum.internal.domain.scope.a rumScope = this.rumScope;
        // This getClass call and the ones below serve only as null checks: a null value throws
        // NullPointerException before the record is finished.
        rumScope.f.getClass();
        long rumSessionId = rumScope.j;
        // The event source comes from RumMappers.toEventSource applied to the captured source
        // info; the view id is read directly from rumScope.
        EventSourceType eventSource = RumMappers.toEventSource(this.eventSourceInfo);
        String viewId = rumScope.k;
        String name = this.sessionName;
        name.getClass();
        NameHolder sessionNameHolder = new NameHolder();
        sessionNameHolder.name = name;
        long startTime = this.sessionStartTime;
        StartTime startTimeHolder = new StartTime(startTime);
        long inactivityTimeout = this.inactivityTimeoutMs;
        InactivityTimeout inactivityTimeoutHolder = new InactivityTimeout(inactivityTimeout);
        long maxDuration = this.maxDurationMs;
        MaxDuration maxDurationHolder = new MaxDuration(maxDuration);
        long backgroundTimeout = this.backgroundTimeoutMs;
        BackgroundTimeout backgroundTimeoutHolder = new BackgroundTimeout(backgroundTimeout);
        ArrayList views = this.pendingViews;
        // An empty pending list is passed as null rather than wrapped; for example, zero pending
        // views gives a null viewsHolder, while one or more gives a ViewList over that same list.
        ViewList viewsHolder = !views.isEmpty() ? new ViewList(views) : null;
        // Autoboxed from a primitive long, so this value is never null.
        Long timestamp = this.sessionTimestamp;
        SessionDetails details = new SessionDetails(eventSource, viewId, timestamp, sessionNameHolder, viewsHolder, startTimeHolder, inactivityTimeoutHolder, maxDurationHolder, backgroundTimeoutHolder);
        String sessionIdValue = sessionId == null ? "" : sessionId;
        String sessionLabel = sessionInfo.sessionLabel;
        String sessionNameRaw = sessionInfo.sessionName;
        // Only the session name gets a null-to-empty default; sessionLabel is passed through as is
        // and may be null.
        String sessionNameValue = sessionNameRaw == null ? "" : sessionNameRaw;
        ViewDescriptor viewDescriptor = new ViewDescriptor(sessionIdValue, null, sessionNameValue, sessionLabel, null);
        String applicationId = sessionInfo.applicationId;
        // The current locale comes from the device's locale info and is paired with the session's
        // application id.
        String currentLocale = context.getDeviceInfo().getLocaleInfo().getCurrentLocale();
        AppLocaleInfo appLocaleInfo = new AppLocaleInfo(applicationId, currentLocale);
        String sessionKey = sessionInfo.sessionKey;
        SessionKind sessionTypeValue = this.sessionType;
        Boolean sampled = isSampled;
        SessionAttributes sessionAttributes = new SessionAttributes(sessionKey, sessionTypeValue, sampled);
        SourcePlatformCompanion sourceCompanion = SourcePlatform.Companion;
        String source = context.getSource();
        EventLogger logger = rumScope.b.z();
        // The companion, the source string and the logger are null-checked before parsing, so a
        // null source throws instead of being logged.
        sourceCompanion.getClass();
        source.getClass();
        logger.getClass();
        SourcePlatform sourcePlatform;
        try {
            // A source string that fromValue rejects is reported through the logger at ERROR level
            // for the user audience, and the record is still built, with a null source platform.
            sourcePlatform = SourcePlatformCompanion.fromValue(source);
        } catch (NoSuchElementException ex) {
            ErrorReporter2.log(logger, Severity.ERROR, Audience.USER, new MessageSupplier(source, 4), ex, false, 48);
            sourcePlatform = null;
        }
        // User details are built only when UserInfoChecks.hasUserData returns true; otherwise the
        // field is null.
        UserDetails userDetails = UserInfoChecks.hasUserData(userInfo)
                ? new UserDetails(userInfo.getId(), userInfo.getName(), userInfo.getEmail(), userInfo.getAnonymousId(), MapUtil.copyOf(userInfo.getAdditionalProperties())) : null;
        AccountInfo accountInfo = context.getAccountInfo();
        AccountDetails accountDetails;
        // If the context has no account, account details stay null.
        if (accountInfo != null) {
            accountDetails = new AccountDetails(accountInfo.getId(), accountInfo.getName(), MapUtil.copyOf(accountInfo.getExtraInfo()));
        } else {
            accountDetails = null;
        }
        String osName = context.getDeviceInfo().getOsName();
        String osVersion = context.getDeviceInfo().getOsVersion();
        String osMajorVersion = context.getDeviceInfo().getOsMajorVersion();
        OsDetails osDetails = new OsDetails(osName, osVersion, null, osMajorVersion);
        DeviceType deviceType = context.getDeviceInfo().getDeviceType();
        deviceType.getClass();
        DeviceKind deviceKind;
        // Maps each SDK device type one to one onto the event-model kind; any constant not listed
        // reaches Branches.fail, and if that returns, invoke returns null and no record is built.
        switch (deviceType) {
            case MOBILE:
                deviceKind = DeviceKind.MOBILE;
                break;
            case TABLET:
                deviceKind = DeviceKind.TABLET;
                break;
            case TV:
                deviceKind = DeviceKind.TV;
                break;
            case DESKTOP:
                deviceKind = DeviceKind.DESKTOP;
                break;
            case GAMING_CONSOLE:
                deviceKind = DeviceKind.GAMING_CONSOLE;
                break;
            case BOT:
                deviceKind = DeviceKind.BOT;
                break;
            case OTHER:
                deviceKind = DeviceKind.OTHER;
                break;
            default:
                Branches.fail();
                return null;
        }
        String deviceName = context.getDeviceInfo().getDeviceName();
        String deviceModel = context.getDeviceInfo().getDeviceModel();
        String deviceBrand = context.getDeviceInfo().getDeviceBrand();
        String architecture = context.getDeviceInfo().getArchitecture();
        List<String> locales = context.getDeviceInfo().getLocaleInfo().getLocales();
        String timeZone = context.getDeviceInfo().getLocaleInfo().getTimeZone();
        Integer logicalCpuCount = context.getDeviceInfo().getLogicalCpuCount();
        Integer totalRam = context.getDeviceInfo().getTotalRam();
        Boolean lowRam = context.getDeviceInfo().isLowRam();
        DeviceDetails deviceDetails = new DeviceDetails(deviceKind, deviceName, deviceModel, deviceBrand, architecture, null, locales, timeZone, null, null, null, logicalCpuCount, totalRam, lowRam);
        Map scopeAttributes = rumScope.b();
        // Copies the attribute map from rumScope into a new LinkedHashMap, which keeps its
        // iteration order, so later additions or removals in the source map do not change this
        // record's attributes.
        LinkedHashMap attributesCopy = new LinkedHashMap<>(scopeAttributes);
        ContextAttributes contextAttributes = new ContextAttributes(attributesCopy);
        SessionStartReason startReason = sessionInfo.startReason;
        startReason.getClass();
        EventStartReason eventStartReason;
        // The start reason is mapped constant by constant, with the same fallback as the device
        // kind switch.
        switch (startReason) {
            case USER_APP_LAUNCH:
                eventStartReason = EventStartReason.USER_APP_LAUNCH;
                break;
            case INACTIVITY_TIMEOUT:
                eventStartReason = EventStartReason.INACTIVITY_TIMEOUT;
                break;
            case MAX_DURATION:
                eventStartReason = EventStartReason.MAX_DURATION;
                break;
            case EXPLICIT_STOP:
                eventStartReason = EventStartReason.EXPLICIT_STOP;
                break;
            case BACKGROUND_LAUNCH:
                eventStartReason = EventStartReason.BACKGROUND_LAUNCH;
                break;
            case PREWARM:
                eventStartReason = EventStartReason.PREWARM;
                break;
            case FROM_NON_INTERACTIVE_SESSION:
                eventStartReason = EventStartReason.FROM_NON_INTERACTIVE_SESSION;
                break;
            default:
                Branches.fail();
                return null;
        }
        // The session start info carries only the mapped reason; its first field is null.
        SessionStartInfo sessionStartInfo = new SessionStartInfo(null, eventStartReason);
        Float sampleRate = rumScope.e;
        // The sampling config carries only the float read from rumScope; its other three fields
        // are null.
        SamplingConfig samplingConfig = new SamplingConfig(sampleRate, null, null, null);
        ValuePair pending = rumScope.g;
        if (pending != null) {
            LockedStore store = (LockedStore) pending.second;
            if (store != null) {
                long pendingTime = ((LongBox) pending.first).value;
                // Acquires and immediately releases the read lock without reading anything.
                ReentrantReadWriteLock.ReadLock lock = ((ReentrantReadWriteLock) store.lock).readLock();
                lock.lock();
                lock.unlock();
            }
        }
        InternalAttributes internalAttributes = new InternalAttributes(sessionStartInfo, samplingConfig, null, null, null);
        NetworkInfo networkInfo = rumScope.q;
        networkInfo.getClass();
        // Connection status comes from RumMappers.isConnected and is computed separately from the
        // interface list below.
        ConnectionStatus connectionStatus = RumMappers.isConnected(networkInfo) ? ConnectionStatus.CONNECTED : ConnectionStatus.NOT_CONNECTED;
        NetworkInfo.Connectivity connectivity = networkInfo.getConnectivity();
        List interfaces;
        // All six cellular constants collapse to the single CELLULAR interface, not connected
        // gives the shared empty list, and any other constant falls back as in the earlier
        // switches; a null connectivity throws NullPointerException from the switch itself.
        switch (connectivity) {
            case NETWORK_ETHERNET:
                interfaces = CollectionsKt.listOf(ConnectionInterface.ETHERNET);
                break;
            case NETWORK_WIFI:
                interfaces = CollectionsKt.listOf(ConnectionInterface.WIFI);
                break;
            case NETWORK_WIMAX:
                interfaces = CollectionsKt.listOf(ConnectionInterface.WIMAX);
                break;
            case NETWORK_BLUETOOTH:
                interfaces = CollectionsKt.listOf(ConnectionInterface.BLUETOOTH);
                break;
            case NETWORK_2G:
            case NETWORK_3G:
            case NETWORK_4G:
            case NETWORK_5G:
            case NETWORK_MOBILE_OTHER:
            case NETWORK_CELLULAR:
                interfaces = CollectionsKt.listOf(ConnectionInterface.CELLULAR);
                break;
            case NETWORK_OTHER:
                interfaces = CollectionsKt.listOf(ConnectionInterface.OTHER);
                break;
            case NETWORK_NOT_CONNECTED:
                interfaces = EmptyListHolder.instance;
                break;
            default:
                Branches.fail();
                return null;
        }
        CellularInfo cellularInfo;
        // Cellular info is created when at least one of technology or carrier name is present; for
        // example, a carrier with a null technology still yields a CellularInfo whose technology
        // is null.
        if (networkInfo.getCellularTechnology() == null && networkInfo.getCarrierName() == null) {
            cellularInfo = null;
        } else {
            String cellularTechnology = networkInfo.getCellularTechnology();
            String carrierName = networkInfo.getCarrierName();
            cellularInfo = new CellularInfo(cellularTechnology, carrierName);
        }
        ConnectivityDetails connectivityDetails = new ConnectivityDetails(connectionStatus, interfaces, null, cellularInfo);
        String service = context.getService();
        String version = context.getVersion();
        // The version code is converted to its decimal text; for example, 42 becomes "42".
        String versionCode = String.valueOf(context.getVersionCode());
        String appBuildId = context.getAppBuildId();
        String contextDescription = ContextStrings.describe(context);
        EventConfiguration eventConfiguration = this.configuration;
        // Assembles the record from the parts built above; the positions passed as null are fields
        // this supplier never fills.
        return new RumEventRecord(rumSessionId, appLocaleInfo, service, version, versionCode, appBuildId, contextDescription, sessionAttributes, sourcePlatform, viewDescriptor, userDetails, accountDetails, connectivityDetails, null, eventConfiguration, null, osDetails, deviceDetails, internalAttributes, contextAttributes, null, details);
    }
}
