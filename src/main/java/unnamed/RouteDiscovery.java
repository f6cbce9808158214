/*
 * Streams media over HTTP with DLNA transfer headers and, through a separate constructor, loads
 * and refreshes settings kept in a .pb file. The settings constructor builds the storage URIs and
 * suppliers. loadSettings parses the file once and caches the message in a volatile field behind a
 * static lock, and refreshIfStale and stop build on that cache. The serving constructor creates a
 * bounded serve pool and a watchdog scheduler. In the serving helpers, readHttpHeaders collects a
 * request head, serveFile or proxyRemote write the status and headers through sendResponse, and
 * copyStream then writes the body.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class RouteDiscovery {

	/**
	 * Upper bound on a request head: readHttpHeaders returns null once this many bytes arrive
	 * without a terminator.
	 */
	private static final int MAX_HEADER_BYTES = 16 * 1024;

	public final Object context;
	public final Object settingsProvider;
	public final Object timeSource;
	public final Object workerPool;
	/**
	 * Volatile so that the unlocked first read in loadSettings sees a fully built message; stop
	 * sets it to null so that the next load reads the file again.
	 */
	public volatile Object cachedSettings;
	public final Object lock;
	public static final Object settingsLock = new Object();
	public static final Object fileLock = new Object();
	public Object dataSource;
	public Comparable watchdogFuture;
	public final Object watchdogExecutor;


	/**
	 * Leaves the serving fields unset. dataSource receives the storage-info.pb URI and
	 * watchdogFuture the device-encrypted one, whose "directboot-files" location is checked
	 * against the supported set before it is assigned.
	 */
	public RouteDiscovery(
			Context context,
			ValueProvider settingsProvider,
			ValueProvider timeSource,
			ValueProvider executor) {

		this.context = context;
		this.settingsProvider = settingsProvider;
		this.timeSource = timeSource;
		this.workerPool = executor;

		Pattern pathPattern = StorageLocations.pathPattern;
		StorageUriBuilder settingsUri = new StorageUriBuilder(context);
		settingsUri.setDirectory("phenotype_storage_info");
		settingsUri.setFileName("storage-info.pb");
		this.dataSource = settingsUri.build();

		StorageUriBuilder encryptedUri = new StorageUriBuilder(context);
		encryptedUri.setDirectory("phenotype_storage_info");
		encryptedUri.setFileName("device-encrypted-storage-info.pb");
		Object[] messageArgs = new Object[2];
		Set supportedLocations = StorageLocations.supportedLocations;
		messageArgs[0] = supportedLocations;
		messageArgs[1] = "directboot-files";
		ArgumentChecks.checkArgument("The only supported locations are %s: %s",
				supportedLocations.contains("directboot-files"), messageArgs);
		encryptedUri.location = "directboot-files";
		this.watchdogFuture = encryptedUri.build();
		
		this.watchdogExecutor = Memoizer
				.memoize(new SettingsSupplier(this, 1));

		this.lock = Memoizer
				.memoize(new ProviderSupplier(settingsProvider, 1));
	}

	/**
	 * Copies in chunks of up to 64 KiB until end of stream or until maxBytes have been copied;
	 * null means no limit. Example: with maxBytes 100000, the reads ask for 65536 and then 34464
	 * bytes.
	 */
	public static void copyStream(InputStream inputStream, OutputStream outputStream,
			Long maxBytes) throws IOException {
		byte[] buffer = new byte[65536];
		long remaining = maxBytes != null ? maxBytes : Long.MAX_VALUE;

		while (remaining > 0) {
			// The cast is safe because the result never exceeds the buffer length.
			int bytesToRead = (int) Math.min(buffer.length, remaining);
			int bytesRead = inputStream.read(buffer, 0, bytesToRead);

			if (bytesRead == -1) {
				break;
			}

			outputStream.write(buffer, 0, bytesRead);
			remaining -= bytesRead;
		}

		// Flushes even when nothing was copied, so headers written earlier still reach the client.
		outputStream.flush();
	}

	/**
	 * Holds lock so the clearing, the cancel and the close act as one step with respect to other
	 * holders of the same lock.
	 */
	public void stop() {
		synchronized (lock) {
			cachedSettings = null;
			Future future = (ScheduledFuture) watchdogFuture;
			if (future != null) {
				// With false, a watchdog task that is already running finishes instead of being
				// interrupted.
				future.cancel(false);
			}
			watchdogFuture = null;
			ServerSocket socket = (ServerSocket) dataSource;
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
					throw sneakyThrow(e);
				}
			}
			dataSource = null;
		}
	}

	/**
	 * Copies the loaded message into an immutable snapshot, wrapping the byte-like fields with
	 * ImmutableCopy.
	 */
	public SettingsSnapshot snapshot() {
		SettingsProto settings = loadSettings();
		boolean isEnabled = settings.getEnabled();
		ImmutableCopy primaryConfigValue = ImmutableCopy.copyOf(settings.getPrimaryConfig());
		DisplayMode displayModeValue = settings.getDisplayMode();
		String currentConfigValue = settings.getCurrentConfig();
		ImmutableCopy requestedConfigValue = ImmutableCopy.copyOf(settings.getRequestedConfig());
		ImmutableCopy checksumValue = ImmutableCopy.copyOf(settings.getChecksum());
		// The stored value is kept only when it was recorded under the running SDK level; after an
		// OS upgrade the snapshot gets an empty string.
		String storeValue = (settings.hasStoreInfo()
				&& settings.getStoreInfo().getSdkInt() == android.os.Build.VERSION.SDK_INT)
				? settings.getStoreInfo().getValue()
				: "";
		boolean importantStoreValue = settings.getImportantStore();
		boolean failSafeValue = settings.getFailSafe();
		boolean networkModeValue = settings.getNetworkMode();
		Flags flagsValue = settings.getFlags();

		return new SettingsSnapshot(
				isEnabled,
				primaryConfigValue,
				displayModeValue,
				currentConfigValue,
				storeValue,
				requestedConfigValue,
				checksumValue,
				importantStoreValue,
				failSafeValue,
				networkModeValue,
				flagsValue);
	}

	/**
	 * Double-checked load: the fast path returns the cached message without locking, and the
	 * second check under settingsLock stops concurrent callers from parsing twice.
	 */
	public SettingsProto loadSettings() {
		SettingsProto snapshot = (SettingsProto) cachedSettings;
		if (snapshot != null) {
			return snapshot;
		}

		synchronized (settingsLock) {
			snapshot = (SettingsProto) cachedSettings;
			if (snapshot != null) {
				return snapshot;
			}

			snapshot = SettingsProto.getDefaultInstance();
			// When user storage is unavailable, the default instance is returned but not cached,
			// so a later call tries the file again.
			if (UserStorageCheck.isAvailable((Context) context)) {
				SettingsProtoParser parser = (SettingsProtoParser) snapshot.invokeMethod(7);
				ParseRegistry defaultRegistry = ParseRegistry.INSTANCE;
				int parserVersion = ParserDefaults.version;
				ParseRegistry registry = ParseRegistry.EMPTY;

				// Disk reads are allowed only for this parse; the finally block restores the
				// caller's thread policy even if parsing throws.
				StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
				StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder(
						oldPolicy);
				threadPolicyBuilder.permitDiskReads();
				StrictMode.setThreadPolicy(threadPolicyBuilder.build());
				try {
					MessageBase parsed;
					try (InputStream input = StreamUtil.asInputStream(
							((UriStorage) ((ValueProvider) this.timeSource).get())
									.openForRead((Uri) this.dataSource))) {
						parsed = ((MessageParser) parser).parseFrom(input, registry);
					}
					snapshot = (SettingsProto) parsed;
				} catch (IOException e) {
					// Unreadable storage leaves the default settings in place
				} finally {
					StrictMode.setThreadPolicy(oldPolicy);
				}
				// Also reached after an IOException, so the default instance is cached and later
				// calls do not retry until stop clears the field.
				cachedSettings = snapshot;
			}
		}
		return snapshot;
	}

	/**
	 * Serving constructor: the settings fields, cachedSettings and dataSource are left unset.
	 */
	public RouteDiscovery(DlnaClient client) {
		MediaUtils defaults = MediaUtils.DEFAULT;
		this.context = client;
		this.workerPool = defaults;
		this.settingsProvider = new SecureRandom();
		SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
		NamedThreadFactory serveThreads = new NamedThreadFactory("sample_player-dlna-serve", 1);
		TimeUnit unit = TimeUnit.SECONDS;
		// Because of the SynchronousQueue, each task is handed straight to a thread. Up to 16
		// threads run at once, and idle ones exit after 30 seconds. A seventeenth concurrent task
		// is rejected by the executor's default policy.
		this.timeSource = new ThreadPoolExecutor(0, 16, 30L, unit, queue, serveThreads);
		this.watchdogExecutor = Executors.newSingleThreadScheduledExecutor(
				new NamedThreadFactory("sample_player-dlna-watchdog", 1));
		this.lock = new Object();
	}

	/**
	 * Does nothing unless user storage is available and the last update is more than 86,400,000 ms
	 * (one day) old. Example: an update 25 hours ago starts a refresh, and one 23 hours ago does
	 * not.
	 */
	public void refreshIfStale() {
		if (!UserStorageCheck.isAvailable((Context) context)
				|| loadSettings().getLastUpdated() + 86400000L >= System.currentTimeMillis()) {
			Unit done = Unit.INSTANCE;
			return;
		}

		TaskExecutor executor = (TaskExecutor) ((ValueProvider) settingsProvider).get();
		ListenableFuture task = FutureUtils.wrap(
				(ListenableFuture) ((ValueProvider) lock).get());
		int futureState = ChainableFuture.DEFAULT_STATE;
		// The future is wrapped in a ChainableFuture if needed, and SettingsCallback then runs on
		// the executor from settingsProvider.
		FutureUtils.addCallback(
				task instanceof ChainableFuture ? (ChainableFuture) task : new ForwardingChainableFuture(task),
				new SettingsCallback(this, 2),
				executor);
	}

	/**
	 * Casts the connection to HttpURLConnection, so a URL whose scheme does not yield an HTTP
	 * connection fails with ClassCastException.
	 */
	public HttpURLConnection openConnection(String url, String method, String rangeHeader)
			throws IOException {
		URL parsed = new URL(url);
		java.net.URLConnection connection = parsed.openConnection();
		connection.getClass();
		HttpURLConnection http = (HttpURLConnection) connection;
		http.setRequestMethod(method);
		http.setConnectTimeout(10000);
		http.setReadTimeout(10000);
		// Asks for an uncompressed body, so Content-Length and ranges forwarded to the client
		// describe the bytes actually sent.
		http.setRequestProperty("Accept-Encoding", "identity");
		if (rangeHeader != null) {
			http.setRequestProperty("Range", rangeHeader);
		}
		return http;
	}

	/**
	 * Reads one byte at a time so that reading stops exactly at the end of the head and any body
	 * bytes stay in the stream. The result includes the terminator and is decoded as ISO-8859-1.
	 * Null means end of stream or an oversized head.
	 */
	public static String readHttpHeaders(BufferedInputStream input) throws IOException {
		ByteArrayOutputStream headerBytes = new ByteArrayOutputStream();
		int window = 0;

		while (headerBytes.size() < MAX_HEADER_BYTES) {
			int value = input.read();
			if (value == -1) {
				return null;
			}

			headerBytes.write(value);
			// The int keeps the last four bytes, because each shift pushes the oldest byte out.
			// Example: after CR LF CR LF it holds 0x0D0A0D0A, and after LF LF its low 16 bits are
			// 0x0A0A.
			window = (window << 8) | value;
			// Headers end with CRLF CRLF or a bare LF LF
			if (window == 0x0D0A0D0A) {
				return headerBytes.toString(Charsets.ISO_8859_1.name());
			}
			if ((window & 0xFFFF) == 0x0A0A) {
				return headerBytes.toString(Charsets.ISO_8859_1.name());
			}
		}
		return null;
	}

	/**
	 * Relays a remote stream. Connection and status failures become 502. Upstream codes of 400 and
	 * above are passed on with an empty body, and other codes, such as 206, are passed on with the
	 * upstream length and range.
	 */
	public void proxyRemote(RequestHead head, String stream, OutputStream out)
			throws IOException {
		String method = head.method;
		boolean isHead = method.equals("HEAD");
		HttpURLConnection connection;
		try {
			// HEAD requests do not forward Range.
			connection = openConnection(stream, method,
					isHead ? null : head.getHeader("Range"));
		} catch (IOException e) {
			sendError(out, 502, head.getHeader("transferMode.dlna.org"));
			return;
		}

		try {
			int status;
			try {
				status = connection.getResponseCode();
			} catch (IOException e) {
				sendError(out, 502, head.getHeader("transferMode.dlna.org"));
				return;
			}

			if (status >= 400) {
				sendError(out, status, head.getHeader("transferMode.dlna.org"));
				return;
			}

			ArrayList headers = CollectionsKt.arrayListOf(new Pair[] {
					new Pair("Content-Type", "video/mp4"),
					new Pair("Accept-Ranges", "bytes")});

			// A negative value means the length is unknown, so no Content-Length header is sent.
			long contentLength = connection.getContentLengthLong();
			if (contentLength >= 0) {
				headers.add(new Pair("Content-Length", String.valueOf(contentLength)));
			}

			String contentRange = connection.getHeaderField("Content-Range");
			if (contentRange != null) {
				headers.add(new Pair("Content-Range", contentRange));
			}

			sendResponse(out, status, headers, head.getHeader("transferMode.dlna.org"));

			if (isHead) {
				return;
			}

			try (InputStream input = connection.getInputStream()) {
				input.getClass();
				// The body is copied without a limit, until the upstream stream ends.
				copyStream(input, out, null);
			}
		} finally {
			// Runs on every path after the connection opens, including the early error returns.
			connection.disconnect();
		}
	}

	/**
	 * Serves a local file, answering 206 for one satisfiable range and 200 with the whole file
	 * otherwise; it never sends 416. A path that is not a regular file gets 404.
	 */
	public static void serveFile(RequestHead head, String filePath, OutputStream out)
			throws IOException {
		File file = new File(filePath);
		if (!file.isFile()) {
			sendError(out, 404, head.getHeader("transferMode.dlna.org"));
			return;
		}

		long length = file.length();
		TextRegex rangePattern = ByteRange.PATTERN;
		String rangeHeader = head.getHeader("Range");
		ByteRange range = null;
		// Accept only a single satisfiable range; anything else serves the whole file
		parseRange: {
			// A zero-length file always gets a full 200 response, because no range can be
			// satisfied.
			if (rangeHeader != null && length > 0L) {
				RegexMatch match = TextRegex.matchEntire(ByteRange.PATTERN,
						StringsKt.trim(rangeHeader).toString());
				if (match != null) {
					String startText = (String) ((ValueList) match.groupValues()).get(1);
					String endText = (String) ((ValueList) match.groupValues()).get(2);
					if (startText.length() != 0 || endText.length() != 0) {
						ByteRange candidate;
						// Suffix form: on a 1000-byte file, "last 300" gives 700-999, and a suffix
						// longer than the file is clamped to start at 0.
						if (startText.length() == 0) {
							Long suffixLength = StringsKt.toLongOrNull(endText);
							if (suffixLength == null || suffixLength <= 0L) {
								break parseRange;
							}
							long start = length - suffixLength;
							candidate = new ByteRange(start < 0L ? 0L : start, length - 1L);
						} else {
							Long start = StringsKt.toLongOrNull(startText);
							if (start == null) {
								break parseRange;
							}
							// A missing end means the last byte, and an end past the file is
							// clamped. Example: 200-5000 on 1000 bytes gives 200-999.
							Long end = endText.length() > 0 ? StringsKt.toLongOrNull(endText) : null;
							long last = length - 1L;
							long endValue = end != null ? end : last;
							candidate = new ByteRange(start, endValue > last ? last : endValue);
						}
						long candidateStart = candidate.start;
						// Rejects a start at or past the end of the file and an end before the
						// start. For example, 1500- or 500-100 on a 1000-byte file fall back to
						// the whole file.
						if (0L <= candidateStart && candidateStart < length && candidate.end >= candidateStart) {
							range = candidate;
						}
					}
				}
			}
		}
		Pair contentTypeHeader = new Pair("Content-Type", "video/mp4");
		Pair acceptRangesHeader = new Pair("Accept-Ranges", "bytes");
		long contentLength;
		if (range != null) {
			contentLength = range.end - range.start + 1L;
		} else {
			contentLength = length;
		}
		Pair contentLengthHeader = new Pair("Content-Length", String.valueOf(contentLength));
		ArrayList headers = CollectionsKt.arrayListOf(new Pair[] {
				contentTypeHeader,
				acceptRangesHeader,
				contentLengthHeader});

		// Example: range 200-999 of 1000 bytes sends Content-Length 800 and "bytes 200-999/1000".
		if (range != null) {
			headers.add(new Pair("Content-Range",
					StringBuilders.startWith("bytes ", range.start, "-").append(range.end).append("/")
							.append(length).toString()));
		}

		sendResponse(out, range != null ? 206 : 200, headers,
				head.getHeader("transferMode.dlna.org"));

		if (head.method.equals("HEAD")) {
			return;
		}

		try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
			// The seek and the byte limit match the Content-Length already sent, so the body never
			// overruns it.
			raf.seek(range != null ? range.start : 0L);
			long bytesToCopy;
			if (range != null) {
				bytesToCopy = range.end - range.start + 1L;
			} else {
				bytesToCopy = length;
			}
			InputSourceReader inputSourceReader = new InputSourceReader(raf);
			copyStream(inputSourceReader, out, bytesToCopy);
		}
	}

	/**
	 * Sends a status with an empty body, declared by Content-Length 0.
	 */
	public static void sendError(OutputStream out, int code, String contentFeatures) {
		List headers = CollectionsKt.listOf(new Pair("Content-Length", "0"));
		sendResponse(out, code, headers, contentFeatures);
	}

	/**
	 * Writes only the status line and headers. Each call also sends the fixed DLNA headers and
	 * "Connection: close", so every connection carries a single response.
	 */
	public static void sendResponse(OutputStream out, int code, List<Pair> extraHeaders,
			String contentFeatures) {
		StringBuilder builder = new StringBuilder();
		String statusText;
		switch (code) {
		case 200:
			statusText = "OK";
			break;
		case 206:
			statusText = "Partial Content";
			break;
		case 400:
			statusText = "Bad Request";
			break;
		case 403:
			statusText = "Forbidden";
			break;
		case 404:
			statusText = "Not Found";
			break;
		case 405:
			statusText = "Method Not Allowed";
			break;
		case 416:
			statusText = "Range Not Satisfiable";
			break;
		case 500:
			statusText = "Internal Server Error";
			break;
		case 502:
			statusText = "Bad Gateway";
			break;
		case 503:
			statusText = "Service Unavailable";
			break;
		default:
			// Codes not listed above still produce a valid status line with a generic reason
			// phrase.
			statusText = "Status";
		}

		builder.append("HTTP/1.1 ").append(code).append(' ').append(statusText).append("\r\n");
		for (Pair header : extraHeaders) {
			StringAppends.appendAll(builder, (String) header.getFirst(), ": ", (String) header.getSecond(), "\r\n");
		}
		// The client's transferMode value is echoed back, and "Streaming" is used when the request
		// had none.
		String featureValue = (contentFeatures != null) ? contentFeatures : "Streaming";

		try {
			byte[] bytes = StringAppends.appendToString(builder.append("transferMode.dlna.org: "), featureValue,
					"\r\ncontentFeatures.dlna.org: DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000\r\nConnection: close\r\n\r\n")
					.getBytes(Charsets.ISO_8859_1);
			bytes.getClass();
			out.write(bytes);
			out.flush();
		} catch (IOException e) {
			// A write failure is rethrown unchecked, so callers that declare no IOException still
			// see it.
			throw sneakyThrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Never returns normally; the return type lets callers write "throw sneakyThrow(e)", so
		// the compiler treats that branch as ending.
		throw (T) thrown;
	}
}
