/*
 * Captures view, session, device and scope data in its constructor and, when invoked, assembles
 * them into one RUM view event. invoke reads the session key, date, sample rate, logger and
 * tracker from the scope. It maps the SDK's device type, start reason and connectivity enums into
 * the event's own enums and builds the view, user, account, device, sampling and profiling
 * sub-models. It then records the view in the scope's session tracker if the tracked session
 * matches, and logs if it does not.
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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SessionEventFactory extends LambdaBase implements Function0 {

    public final DatadogContext datadogContext;

    /**
     * Wrapped in an AttributeContext and passed to the event separately from featureFlags.
     */
    public final LinkedHashMap attributes;

    public final Double avgFps;

    /**
     * Used as the frustration count, widened to long.
     */
    public final int batteryLevel;

    /**
     * Reported unchanged on the view and, for views lasting at least one second, also converted to
     * a per-second rate.
     */
    public final Double cpuTimeNs;

    /**
     * The view's time spent, and the divisor for the per-second CPU rate.
     */
    public final long durationNs;

    /**
     * Feeds the frozen-frame counter.
     */
    public final long errorCount;

    public final ViewAccessibility errorMetrics;

    /**
     * Wrapped in an AttributeContext and passed as the event's custom context.
     */
    public final LinkedHashMap featureFlags;

    /**
     * Supplies the memory mean and max; if null, both are left absent.
     */
    public final VitalStats frameMetricsFirst;

    /**
     * Supplies the refresh-rate mean and minimum; if null, both are left absent.
     */
    public final VitalStats frameMetricsSecond;

    /**
     * Passed to the view as its slow-rendered flag.
     */
    public final boolean isActive;

    /**
     * Feeds the action counter.
     */
    public final long lastActivityNs;

    /**
     * Feeds the crash counter.
     */
    public final long clickCount;

    public final ViewVitalMetric primaryCounter;

    /**
     * Feeds the resource counter.
     */
    public final long renderTimeNs;

    /**
     * Feeds the error counter.
     */
    public final long idleTimeNs;

    /**
     * Only its brightness is read, for the device model, so it must be non-null.
     */
    public final ScreenState memoryInfo;

    public final Double maxFps;

    /**
     * Passed into the dd model.
     */
    public final long maxDurationNs;

    /**
     * Supplies battery level and power-save mode to the device model.
     */
    public final PowerState deviceMetrics;

    /**
     * Its value must be a Long or null; it becomes the view's interaction time.
     */
    public final ValueHolder networkStats;

    public final ViewVitalMetric secondaryCounter;

    /**
     * Feeds the long-task counter.
     */
    public final long scrollCount;

    /**
     * Supplies the synthetics ids, view name and URL, application and session ids, session active
     * flag and start reason.
     */
    public final RumContextSnapshot sourceState;

    /**
     * Supplies the tracker lookup key, event date, loading time, session sample rate, SDK logger
     * and session tracker read in invoke.
     */
    public final com.datadog.android.rum.internal.domain.scope.w scope;

    public final ViewCustomTimings sessionState;

    public final Long sessionTimestamp;

    public final List tags;

    public final ViewVitalMetric tertiaryCounter;

    public final ViewPerformance viewMetrics;

    public final String viewName;

    /**
     * Inverted to give the view's active flag.
     */
    public final boolean trackingDisabled;

    /**
     * Boxed as the first replay counter; the other two counters are zero.
     */
    public final long sessionStartNs;

    public SessionEventFactory(DatadogContext datadogContext, long sessionStartNs, RumContextSnapshot sourceState,
            com.datadog.android.rum.internal.domain.scope.w scope, LinkedHashMap attributes, long lastActivityNs,
            long renderTimeNs, long idleTimeNs, long clickCount, long scrollCount, long errorCount,
            boolean trackingDisabled, long durationNs, Double cpuTimeNs, VitalStats frameMetricsFirst,
            VitalStats frameMetricsSecond, int batteryLevel, ValueHolder networkStats, String viewName,
            Long sessionTimestamp, ViewCustomTimings sessionState, boolean isActive, ArrayList tags, Double avgFps,
            Double maxFps, ViewVitalMetric primaryCounter, ViewVitalMetric secondaryCounter,
            ViewVitalMetric tertiaryCounter, ViewPerformance viewMetrics, ViewAccessibility errorMetrics,
            PowerState deviceMetrics, ScreenState memoryInfo, LinkedHashMap featureFlags, long maxDurationNs) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.datadogContext = datadogContext;
        this.attributes = attributes;
        this.sessionStartNs = sessionStartNs;
        this.sourceState = sourceState;
        this.scope = scope;
        this.avgFps = avgFps;
        this.maxFps = maxFps;
        this.primaryCounter = primaryCounter;
        this.secondaryCounter = secondaryCounter;
        this.tertiaryCounter = tertiaryCounter;
        this.viewMetrics = viewMetrics;
        this.errorMetrics = errorMetrics;
        this.deviceMetrics = deviceMetrics;
        this.memoryInfo = memoryInfo;
        this.featureFlags = featureFlags;
        this.scrollCount = scrollCount;
        this.clickCount = clickCount;
        this.errorCount = errorCount;
        this.lastActivityNs = lastActivityNs;
        this.renderTimeNs = renderTimeNs;
        this.idleTimeNs = idleTimeNs;
        this.trackingDisabled = trackingDisabled;
        this.durationNs = durationNs;
        this.cpuTimeNs = cpuTimeNs;
        this.frameMetricsFirst = frameMetricsFirst;
        this.frameMetricsSecond = frameMetricsSecond;
        this.batteryLevel = batteryLevel;
        this.networkStats = networkStats;
        this.viewName = viewName;
        this.sessionTimestamp = sessionTimestamp;
        this.sessionState = sessionState;
        this.isActive = isActive;
        this.tags = tags;
        this.maxDurationNs = maxDurationNs;
    }

    /**
     * Returns null instead of an event if any of the three enum switches reaches its default
     * branch, and throws NullPointerException if memoryInfo, deviceMetrics or networkStats is
     * null.
     */
    @Override
    public final Object invoke() {
        com.datadog.android.rum.internal.domain.scope.w scope = this.scope;
        String sessionId = scope.C;
        DatadogContext datadogContext = this.datadogContext;
        UserInfo userInfo = datadogContext.getUserInfo();
        Long recordsCount = this.sessionStartNs;
        Long zero = 0L;
        ReplayCounters replayCounters = new ReplayCounters(recordsCount, zero, zero);
        RumContextSnapshot sourceState = this.sourceState;
        String syntheticsResultId = sourceState.syntheticsResultId;
        String syntheticsTestId = sourceState.syntheticsTestId;
        SyntheticsInfo synthetics;
        // A synthetics section needs both the test id and the result id to be non-null and not
        // rejected by TextChecks.isBlank; otherwise the session kind is USER. For example, a test
        // id with a blank result id yields USER.
        if (syntheticsTestId != null && !TextChecks.isBlank(syntheticsTestId) && syntheticsResultId != null
                && !TextChecks.isBlank(syntheticsResultId)) {
            synthetics = new SyntheticsInfo(syntheticsTestId, syntheticsResultId, null, new LinkedHashMap<>());
        } else {
            synthetics = null;
        }
        SessionKind sessionKind = synthetics == null ? SessionKind.USER : SessionKind.SYNTHETICS;
        // The scope's date is the event date, and it also becomes the start timestamp of a view
        // the tracker has not seen before.
        long date = scope.H;
        AttributeContext featureFlagsContext = new AttributeContext(this.attributes);
        String sourceViewName = sourceState.viewName;
        String sourceViewUrl = sourceState.viewUrl;
        // A missing view URL becomes the empty string.
        String url = sourceViewUrl == null ? "" : sourceViewUrl;
        // Counters are paired with fields as follows: action from lastActivityNs, resource from
        // renderTimeNs, error from idleTimeNs, crash from clickCount, long task from scrollCount
        // and frozen frame from errorCount.
        ActionCounter actions = new ActionCounter(this.lastActivityNs);
        ResourceCounter resources = new ResourceCounter(this.renderTimeNs);
        ErrorCounter errors = new ErrorCounter(this.idleTimeNs);
        CrashCounter crashes = new CrashCounter(this.clickCount);
        LongTaskCounter longTasks = new LongTaskCounter(this.scrollCount);
        FrozenFrameCounter frozenFrames = new FrozenFrameCounter(this.errorCount);
        boolean active = !this.trackingDisabled;
        long timeSpent = this.durationNs;
        Number cpuTicks;
        Double cpuTicksPerSecond;
        // Ticks per second are only reported for views lasting at least one second
        if (timeSpent >= 1000000000L && (cpuTicks = this.cpuTimeNs) != null) {
            // Scales the total by 1e9 over the duration in nanoseconds; for example, 500 over
            // 2,000,000,000 ns gives 250.0 per second.
            cpuTicksPerSecond = cpuTicks.doubleValue() * 1E09 / timeSpent;
        } else {
            cpuTicksPerSecond = null;
        }
        VitalStats memory = this.frameMetricsFirst;
        Double memoryMean = memory != null ? Double.valueOf(memory.meanValue) : null;
        Double memoryMax = memory != null ? Double.valueOf(memory.maxValue) : null;
        VitalStats refreshRate = this.frameMetricsSecond;
        Double refreshRateMean = refreshRate != null ? Double.valueOf(refreshRate.meanValue) : null;
        Double refreshRateMin = refreshRate != null ? Double.valueOf(refreshRate.minValue) : null;
        long frustrationCount = this.batteryLevel;
        FrustrationCounter frustrations = new FrustrationCounter(frustrationCount);
        // The cast fails unless the holder's value is a Long; a null value passes through.
        Long interactionTime = (Long) this.networkStats.value;
        Long loadingTime = scope.F;
        Boolean viewActive = active;
        Boolean slowRendered = this.isActive;
        ViewInfo view = new ViewInfo(this.viewName, null, url, sourceViewName, loadingTime, this.sessionTimestamp,
                interactionTime, null, this.durationNs, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, this.sessionState, viewActive, slowRendered,
                actions, errors, crashes, longTasks, frozenFrames, this.tags, resources, frustrations, null,
                memoryMean, memoryMax, this.cpuTimeNs, cpuTicksPerSecond, refreshRateMean, refreshRateMin,
                this.avgFps, this.maxFps, this.primaryCounter, this.secondaryCounter, this.tertiaryCounter,
                this.viewMetrics, this.errorMetrics);
        // A user model is built only when UserInfoChecks.hasData accepts the info, with its
        // additional properties converted to a mutable map.
        UserModel user = UserInfoChecks.hasData(userInfo)
                ? new UserModel(userInfo.getId(), userInfo.getName(), userInfo.getEmail(), userInfo.getAnonymousId(),
                MapUtil.toMutableMap(userInfo.getAdditionalProperties())) : null;
        AccountInfo accountInfo = datadogContext.getAccountInfo();
        // The account is omitted when the context has no account info.
        AccountModel account = accountInfo != null
                ? new AccountModel(accountInfo.getId(), accountInfo.getName(),
                MapUtil.toMutableMap(accountInfo.getExtraInfo())) : null;
        String applicationId = sourceState.applicationId;
        String currentLocale = datadogContext.getDeviceInfo().getLocaleInfo().getCurrentLocale();
        ApplicationModel application = new ApplicationModel(applicationId, currentLocale);
        SessionModel session = new SessionModel(sourceState.sessionId, sessionKind, scope.Y,
                sourceState.sessionActive, null);
        String source = datadogContext.getSource();
        SdkLogger logger = scope.b.z();
        EventSource eventSource;
        // A source string that cannot be recognized is logged as a user-facing error and leaves
        // the event source null, so the rest of the event is still built.
        try {
            eventSource = EventSourceCompanion.fromJson(source);
        } catch (NoSuchElementException e) {
            Logger2.log(logger, LogLevel.ERROR, LogTarget.USER, new SourceErrorMessage(source, 1), e, false, 48);
            eventSource = null;
        }
        OsModel os = new OsModel(datadogContext.getDeviceInfo().getOsName(),
                datadogContext.getDeviceInfo().getOsVersion(), null,
                datadogContext.getDeviceInfo().getOsMajorVersion());
        DeviceType deviceType = datadogContext.getDeviceInfo().getDeviceType();
        DeviceKind deviceKind;
        // Each SDK device type maps to the same-named kind; any other constant makes invoke return
        // null, so no event is produced.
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
                Checks.noBranchMatched();
                return null;
        }
        PowerState powerState = this.deviceMetrics;
        // Only brightness is taken from memoryInfo, while battery and power-save come from
        // deviceMetrics.
        Number brightness = this.memoryInfo.brightness;
        DeviceModel device = new DeviceModel(deviceKind, datadogContext.getDeviceInfo().getDeviceName(),
                datadogContext.getDeviceInfo().getDeviceModel(), datadogContext.getDeviceInfo().getDeviceBrand(),
                datadogContext.getDeviceInfo().getArchitecture(), null,
                datadogContext.getDeviceInfo().getLocaleInfo().getLocales(),
                datadogContext.getDeviceInfo().getLocaleInfo().getTimeZone(), powerState.batteryLevel,
                powerState.powerSaveMode, brightness, datadogContext.getDeviceInfo().getLogicalCpuCount(),
                datadogContext.getDeviceInfo().getTotalRam(), datadogContext.getDeviceInfo().isLowRam());
        AttributeContext customContext = new AttributeContext(this.featureFlags);
        StartReason reason = sourceState.startReason;
        SessionPrecondition precondition;
        // Each start reason maps to the same-named precondition; any other constant makes invoke
        // return null.
        switch (reason) {
            case USER_APP_LAUNCH:
                precondition = SessionPrecondition.USER_APP_LAUNCH;
                break;
            case INACTIVITY_TIMEOUT:
                precondition = SessionPrecondition.INACTIVITY_TIMEOUT;
                break;
            case MAX_DURATION:
                precondition = SessionPrecondition.MAX_DURATION;
                break;
            case EXPLICIT_STOP:
                precondition = SessionPrecondition.EXPLICIT_STOP;
                break;
            case BACKGROUND_LAUNCH:
                precondition = SessionPrecondition.BACKGROUND_LAUNCH;
                break;
            case PREWARM:
                precondition = SessionPrecondition.PREWARM;
                break;
            case FROM_NON_INTERACTIVE_SESSION:
                precondition = SessionPrecondition.FROM_NON_INTERACTIVE_SESSION;
                break;
            default:
                Checks.noBranchMatched();
                return null;
        }
        DdSession ddSession = new DdSession(null, precondition);
        Float sessionSampleRate = scope.n;
        // Feature contexts are looked up by key. A missing feature, or a value of another boxed
        // type, yields null; for example, a replay rate stored as an Integer is dropped because
        // only Long is accepted.
        Map<String, Object> replayFeature = (Map) datadogContext.getFeaturesContext().get("session-replay");
        Object replaySampleRateValue;
        if (replayFeature != null) {
            replaySampleRateValue = replayFeature.get("session_replay_sample_rate");
        } else {
            replaySampleRateValue = null;
        }
        Long replaySampleRate = replaySampleRateValue instanceof Long ? (Long) replaySampleRateValue : null;
        Map<String, Object> tracingFeature = (Map) datadogContext.getFeaturesContext().get("tracing");
        Object traceSampleRateValue;
        if (tracingFeature != null) {
            traceSampleRateValue = tracingFeature.get("okhttp_interceptor_sample_rate");
        } else {
            traceSampleRateValue = null;
        }
        // The trace sample rate is accepted only as a Float.
        Float traceSampleRate = traceSampleRateValue instanceof Float ? (Float) traceSampleRateValue : null;
        SamplingConfig samplingConfig = new SamplingConfig(sessionSampleRate, replaySampleRate, null,
                traceSampleRate, null);
        boolean profilingRunning = ProfilingChecks.isRunning(datadogContext);
        String profilingStopReason = ProfilingChecks.stopReason(datadogContext, sessionId);
        ProfilingResult profiling;
        // A running profiler takes precedence over a stop reason: a RUNNING result carries the
        // server time offset and a STOPPED result carries the reason.
        if (profilingRunning) {
            Long serverTimeOffset = datadogContext.getTime().getServerTimeOffsetMs();
            profiling = new ProfilingResult(ProfilingStatus.RUNNING, null, serverTimeOffset, 6);
        } else if (profilingStopReason != null) {
            profiling = new ProfilingResult(ProfilingStatus.STOPPED, profilingStopReason, null, 10);
        } else {
            profiling = null;
        }
        DdModel dd = new DdModel(ddSession, samplingConfig, null, null, this.maxDurationNs, null, replayCounters, null,
                profiling);
        NetworkInfo networkInfo = datadogContext.getNetworkInfo();
        // Connection status comes from NetworkChecks, while the interface list is derived
        // separately from connectivity.
        ConnectionStatus status = NetworkChecks.isConnected(networkInfo)
                ? ConnectionStatus.CONNECTED : ConnectionStatus.NOT_CONNECTED;
        NetworkInfo.Connectivity connectivity = networkInfo.getConnectivity();
        List interfaces;
        // All cellular generations collapse to CELLULAR and not-connected gives an empty list; any
        // other constant makes invoke return null.
        switch (connectivity) {
            case NETWORK_ETHERNET:
                interfaces = CollectionsKt.listOf(NetworkInterfaceKind.ETHERNET);
                break;
            case NETWORK_WIFI:
                interfaces = CollectionsKt.listOf(NetworkInterfaceKind.WIFI);
                break;
            case NETWORK_WIMAX:
                interfaces = CollectionsKt.listOf(NetworkInterfaceKind.WIMAX);
                break;
            case NETWORK_BLUETOOTH:
                interfaces = CollectionsKt.listOf(NetworkInterfaceKind.BLUETOOTH);
                break;
            case NETWORK_2G:
            case NETWORK_3G:
            case NETWORK_4G:
            case NETWORK_5G:
            case NETWORK_MOBILE_OTHER:
            case NETWORK_CELLULAR:
                interfaces = CollectionsKt.listOf(NetworkInterfaceKind.CELLULAR);
                break;
            case NETWORK_OTHER:
                interfaces = CollectionsKt.listOf(NetworkInterfaceKind.OTHER);
                break;
            case NETWORK_NOT_CONNECTED:
                interfaces = EmptyItems.INSTANCE;
                break;
            default:
                Checks.noBranchMatched();
                return null;
        }
        CellularModel cellular;
        // Cellular details are kept when either the technology or the carrier name is present.
        if (networkInfo.getCellularTechnology() == null && networkInfo.getCarrierName() == null) {
            cellular = null;
        } else {
            cellular = new CellularModel(networkInfo.getCellularTechnology(), networkInfo.getCarrierName());
        }
        ConnectivityModel connectivityModel = new ConnectivityModel(status, interfaces, null, cellular);
        RumViewEvent event = new RumViewEvent(date, application, datadogContext.getService(),
                datadogContext.getVersion(), String.valueOf(datadogContext.getVersionCode()),
                datadogContext.getAppBuildId(), TagsBuilder.build(datadogContext), session, eventSource, view, user,
                account, connectivityModel, null, synthetics, null, os, device, dd, customContext, null,
                featureFlagsContext, null);
        // The view is recorded only when the tracker holds an entry for the scope's session key
        // and that entry's session id equals the event's session id.
        SessionViewTracker tracker = scope.c;
        SessionRecord record = (SessionRecord) tracker.sessions.get(sessionId);
        if (record != null) {
            LinkedHashMap views = record.views;
            if (session.id.equals(record.sessionId)) {
                String viewId = view.id;
                ViewRecord known = (ViewRecord) views.get(viewId);
                String viewUrl;
                // A URL already stored for this view takes precedence over the current one.
                if (known == null || (viewUrl = known.url) == null) {
                    viewUrl = view.url;
                }
                ViewRecord previous = (ViewRecord) views.get(viewId);
                // The start timestamp is kept from the first record of this view, so later calls
                // for the same view keep its original start.
                long startTimestamp = previous != null ? previous.startTimestamp : date;
                Boolean sessionActive = session.isActive;
                // A null session active flag counts as false.
                boolean recordActive = sessionActive != null ? sessionActive.booleanValue() : false;
                long viewTimeSpent = view.timeSpent;
                ViewRecord viewData = new ViewRecord(recordActive, viewUrl, startTimestamp, viewTimeSpent);
                views.put(viewId, viewData);
                // firstView is set only once, while lastView is overwritten on every recorded
                // call.
                if (record.firstView == null) {
                    record.firstView = viewData;
                }
                record.lastView = viewData;
                return event;
            }
        }
        // For a missing or mismatched session, the event is still returned and an info message is
        // logged for maintainers.
        Logger2.log(tracker.logger, LogLevel.INFO, LogTarget.MAINTAINER,
                new TrackerMessage(tracker, sessionId, event, 5), null, false, 56);
        return event;
    }
}
