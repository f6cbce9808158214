/*
 * Serves diagnostic values through a no-argument invoke whose result is chosen by kind. Kinds 0 to
 * 2 read the running environment on every call: the CPU architecture property, the processor count
 * and the default time zone ID. Every other kind returns a fixed message text, so a constant can
 * be passed wherever a Function0 value supplier is expected. Each constant is built with arity 0
 * and a kind equal to its declaration position, 0 through 29.
 */
package unnamed;

import java.util.TimeZone;

import kotlin.jvm.functions.Function0;

public final class DiagnosticMessage extends EnumBase implements Function0 {
  /**
   * The first constructor argument is passed to EnumBase as 0, matching an invoke that takes no
   * arguments; the second is the kind that invoke switches on.
   */
  public static final DiagnosticMessage OS_ARCH = new DiagnosticMessage(0, 0);
  public static final DiagnosticMessage PROCESSOR_COUNT = new DiagnosticMessage(0, 1);
  public static final DiagnosticMessage TIME_ZONE_ID = new DiagnosticMessage(0, 2);
  public static final DiagnosticMessage BATTERY_ERROR = new DiagnosticMessage(0, 3);
  public static final DiagnosticMessage RUM_SLOWNESS = new DiagnosticMessage(0, 4);
  public static final DiagnosticMessage NO_BATCH_FILE = new DiagnosticMessage(0, 5);
  public static final DiagnosticMessage UNTRACKED_WINDOW = new DiagnosticMessage(0, 6);
  public static final DiagnosticMessage DISABLE_ALREADY_DISABLED = new DiagnosticMessage(0, 7);
  public static final DiagnosticMessage DISABLE_FAILED = new DiagnosticMessage(0, 8);
  public static final DiagnosticMessage DISABLE_FAILED_TRACKING = new DiagnosticMessage(0, 9);
  public static final DiagnosticMessage NULL_DECOR_VIEW = new DiagnosticMessage(0, 10);
  public static final DiagnosticMessage NOT_HARDWARE_ACCELERATED = new DiagnosticMessage(0, 11);
  public static final DiagnosticMessage ATTACH_FAILED = new DiagnosticMessage(0, 12);
  public static final DiagnosticMessage CREATE_FAILED = new DiagnosticMessage(0, 13);
  public static final DiagnosticMessage DETACH_FAILED = new DiagnosticMessage(0, 14);
  public static final DiagnosticMessage RUM_ALREADY_REGISTERED = new DiagnosticMessage(0, 15);
  public static final DiagnosticMessage ATTACH_CURRENT_WINDOW = new DiagnosticMessage(0, 16);
  public static final DiagnosticMessage CLOCK_FAILED = new DiagnosticMessage(0, 17);
  public static final DiagnosticMessage LOGGER_NOT_INITIALIZED = new DiagnosticMessage(0, 18);
  public static final DiagnosticMessage LOG_ATTRIBUTES_DISABLED = new DiagnosticMessage(0, 19);
  public static final DiagnosticMessage LOG_ATTRIBUTES_DISABLED_ALT = new DiagnosticMessage(0, 20);
  public static final DiagnosticMessage SPAN_LOG_INVALID = new DiagnosticMessage(0, 21);
  public static final DiagnosticMessage METHOD_CALLED_METRIC = new DiagnosticMessage(0, 22);
  public static final DiagnosticMessage IO_FAILED = new DiagnosticMessage(0, 23);
  public static final DiagnosticMessage NULL_SOURCE_DIR = new DiagnosticMessage(0, 24);
  public static final DiagnosticMessage NULL_TARGET_DIR = new DiagnosticMessage(0, 25);
  public static final DiagnosticMessage NDK_LOAD_FAILED = new DiagnosticMessage(0, 26);
  public static final DiagnosticMessage STORAGE_DIR_UNAVAILABLE = new DiagnosticMessage(0, 27);
  public static final DiagnosticMessage NO_VIEW_FOR_RESOURCE = new DiagnosticMessage(0, 28);
  public static final DiagnosticMessage RESOURCES_NOT_STOPPED = new DiagnosticMessage(0, 29);
  /**
   * Selects the branch in invoke; kinds above 28, and any negative kind, fall through to the
   * default message.
   */
  public final int kind;

  /**
   * Public, so further instances can be made with any kind; there is no range check here, so an
   * out-of-range kind only shows up as the default text.
   */
  public DiagnosticMessage(int arity, int kind) {
    super(arity);
    this.kind = kind;
  }

  @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                // Falls back to the literal unknown when the os.arch system property is not set.
                return System.getProperty("os.arch", "unknown");
            case 1:
                // Returns a boxed Integer, and the count is read on each call, so it can differ
                // between calls if the processors available to the runtime change.
                return Runtime.getRuntime().availableProcessors();
            case 2:
                // Looked up on each call, so a later TimeZone.setDefault changes what this
                // returns; with a default zone of UTC the result is the ID UTC.
                TimeZone tz = TimeZone.getDefault();
                return tz.getID();
            // From kind 3 on, each branch returns the same String constant every time, with
            // nothing computed.
            case 3:
                return "Problem retrieving battery level value";
            case 4:
                return "[Mobile Metric] RUM UI Slowness";
            case 5:
                return "No batch file available";
            case 6:
                return "Activity stopped but window was not tracked";
            case 7:
                return "Trying to disable JankStats instance which was already disabled before, this shouldn't happen.";
            // Kinds 8 and 9 produce identical text, as do 19 and 20, so callers tell them apart
            // only by which constant they hold.
            case 8:
                return "Failed to disable JankStats tracking";
            case 9:
                return "Failed to disable JankStats tracking";
            case 10:
                return "Unable to attach JankStatsListener to window, decorView is null";
            case 11:
                return "Unable to attach JankStatsListener to window, decorView is not hardware accelerated";
            case 12:
                return "Unable to attach JankStatsListener to window";
            case 13:
                return "Unable to create JankStats";
            case 14:
                return "Unable to detach JankStatsListener to window, most probably because it wasn't attached";
            case 15:
                return "A RumMonitor has already been registered for this SDK instance";
            case 16:
                return "Unable to attach JankStats to the current window";
            case 17:
                return "KronosClock.getCurrentTimeMs failed with an exception";
            case 18:
                return "You're trying to create a Logger instance, but the SDK was not yet initialized. This Logger will not be able to send any messages. Please initialize the Datadog SDK first before creating a new Logger instance.";
            case 19:
                return "You're trying to add attributes to logs, but the feature is not enabled. Please enable it first.";
            case 20:
                return "You're trying to add attributes to logs, but the feature is not enabled. Please enable it first.";
            case 21:
                return "Logs feature received a Span log event where one or more mandatory (loggerName, message, timestamp, attributes) fields are either missing or have wrong type.";
            case 22:
                return "[Mobile Metric] Method Called";
            case 23:
                return "Internal I/O operation failed";
            case 24:
                return "Can't move data from a null directory";
            case 25:
                return "Can't move data to a null directory";
            case 26:
                return "We could not load the native library for NDK crash reporting.";
            case 27:
                return "Cannot get a directory for SDK data storage. Please make sure that SDK is initialized.";
            case 28:
                return "[ViewNetworkSettledMetric] There was no view created yet for this resource";
            // Reached for kind 29 and for any kind not listed above; a constant built with kind 42
            // would also return this text.
            default:
                return "[ViewNetworkSettledMetric] Not all the initial resources were stopped for this view";
        }
    }

}
