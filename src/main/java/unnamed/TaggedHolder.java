/*
 * Puts many unrelated helper and callback roles onto three untyped fields. The int kind chosen by
 * each constructor decides how primary, secondary and extra are cast. Roles include a reference
 * delegate for an in-memory document store, a SharedPreferences backend, media track readers,
 * raw-SQL cursor helpers, styled-attribute lookups, SSDP multicast sockets, URL launching,
 * download scheduling and an auth token chain. Each method casts the fields to the types its role
 * expects, so calling it on a holder built for another kind throws ClassCastException or misreads
 * state. Some roles need a call order: onTransactionStarted before the reference callbacks, init
 * before consume, setBindArgs before createCursor.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;

import app.mobile.kiwify.kiwify_downloader.services.worker.DownloadWorker;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.ReentrantLock;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Shared holder whose generic fields mean different things depending on {@code kind}.
 */
public class TaggedHolder implements InstanceFactory, SectionConsumer, ReferenceDelegate, PreferencesApi,
        TransactionListener, ValueSource, OnCompleteListener, AuthCallback {
   /**
    * Fixed at construction and read only by get, toString, onSuccess and onError to pick a branch;
    * every other method relies on the caller having built the holder with the matching
    * constructor.
    */
   public final int kind;
   /**
    * Role-dependent slots: the preferences methods read primary as a Context and extra as a
    * ListCodec, while the reference delegate reads secondary as an InMemoryStore and extra as the
    * HashSet of orphan candidates.
    */
   public Object primary;
   public Object secondary;
   public Object extra;

   /**
    * True when the key is still in use: the target cache references it, or any mutation queue's
    * reference set holds it, or the in-memory pin set contains it. Each queue is probed by seeking
    * to the entry (key, 0) and comparing the first entry at or after it with the key. If that
    * entry belongs to another key, the queue counts as not holding it and the loop moves to the
    * next queue.
    */
   public boolean addPending(DocKey key) {
      InMemoryStore store = (InMemoryStore) this.secondary;
      if (!store.targetCache.references.containsKey(key)) {
         Iterator iterator = store.mutationQueues.values().iterator();
         boolean found;
         do {
            found = false;
            if (!iterator.hasNext()) {
               FormatHolder pins = (FormatHolder) this.primary;
               // All queues were checked without a match, so the pins decide; null pins mean the
               // key is unreferenced.
               return pins != null && pins.contains(key);
            }
            MutationQueueStore queue = (MutationQueueStore) iterator.next();
            IndexedHolder start = new IndexedHolder(key, 0);
            IteratorWrapper tail = queue.referenceSet.iteratorFrom(start);
            if (((Iterator) tail.iterator).hasNext()) {
               found = ((IndexedHolder) tail.next()).value.equals(key);
            }
         } while (!found);
      }
      return true;
   }

   public TaggedHolder(int kind, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public void consume(ParsedBytes data) {
      // The chunk's timestamp is the last unadjusted time shifted by the adjuster's offset, or the
      // first-sample time when lastUnadjustedUs equals the sentinel -9223372036854775807. Both
      // reads lock the adjuster.
      TimestampShifter adjuster = (TimestampShifter) this.secondary;
      long timestampUs;
      synchronized (adjuster) {
         long lastUnadjustedUs = adjuster.lastUnadjustedUs;
         timestampUs = lastUnadjustedUs != -9223372036854775807L
               ? lastUnadjustedUs + adjuster.offsetUs
               : adjuster.getFirstSampleUs();
      }
      TimestampShifter offsetSource = (TimestampShifter) this.secondary;
      long offsetUs;
      synchronized (offsetSource) {
         offsetUs = offsetSource.offsetUs;
      }
      // Nothing reaches the sink while either value equals the sentinel, so data that arrives
      // before the adjuster has both values is not written.
      if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
         TrackFormat format = (TrackFormat) this.primary;
         // The format is re-sent only when the subsample offset changed, and primary always holds
         // the last format given to the sink.
         if (offsetUs != format.subsampleOffsetUs) {
            FormatBuilder builder = format.buildUpon();
            builder.subsampleOffsetUs = offsetUs;
            TrackFormat updated = new TrackFormat(builder);
            this.primary = updated;
            ((SampleSink) this.extra).format(updated);
         }
         // The whole remaining payload becomes one sample: its bytes are written first, then
         // metadata with flags 1, the same size and offset 0.
         int size = data.bytesLeft();
         ((SampleSink) this.extra).sampleData(size, data);
         ((SampleSink) this.extra).sampleMetadata(timestampUs, 1, size, 0, null);
      }
   }

   @Override
   public void init(TimestampShifter adjuster, OutputSink output, TrackIdSource idSource) {
      this.secondary = adjuster;
      // A new id is generated before trackId is read, so each init gets its own track.
      idSource.generateNewId();
      idSource.checkInitialized();
      SampleSink sink = output.track(idSource.trackId, 5);
      this.extra = sink;
      sink.format((TrackFormat) this.primary);
   }

   @Override
   public void setString(String key, String value, PreferencesOptions options) {
      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // no write error reaches the caller; the same holds for every setter here.
      this.getPreferences(options).edit().putString(key, value).apply();
   }

   public Cursor createCursor() {
      // Runs the SQL in secondary against the database in primary. When setBindArgs has put a
      // factory in extra, that factory builds the cursor; otherwise the query runs without
      // selection arguments.
      String sql = (String) this.secondary;
      BindingCursorFactory factory = (BindingCursorFactory) this.extra;
      SQLiteDatabase database = (SQLiteDatabase) this.primary;
      if (factory != null) {
         return database.rawQueryWithFactory(factory, sql, null, null);
      }
      return database.rawQuery(sql, null);
   }

   @Override
   public EncodedListResult getEncodedListResult(String key, PreferencesOptions options) {
      // Sorts a stored string by prefix. The form ending in '!' is tested first because it also
      // begins with the shorter prefix. Only that form returns the raw string; the shorter form
      // and any other string return only their encoding tag. A missing key gives null.
      SharedPreferences preferences = this.getPreferences(options);
      if (preferences.contains(key)) {
         String value = preferences.getString(key, "");
         if (TextUtil.startsWith(value, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!", false)) {
            return new EncodedListResult(value, ListEncoding.JSON_ENCODED);
         }
         if (TextUtil.startsWith(value, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu", false)) {
            return new EncodedListResult(null, ListEncoding.PLATFORM_ENCODED);
         }
         return new EncodedListResult(null, ListEncoding.UNEXPECTED_STRING);
      }
      return null;
   }

   @Override
   public Boolean getBool(String key, PreferencesOptions options) {
      SharedPreferences preferences = this.getPreferences(options);
      if (preferences.contains(key)) {
         // The default is never used, since contains was checked first; a value stored under
         // another type makes getBoolean throw ClassCastException.
         return preferences.getBoolean(key, true);
      }
      return null;
   }

   @Override
   public void addReference(DocKey key) {
      ((HashSet) this.extra).add(key);
   }

   @Override
   public void removeReference(DocKey key) {
      ((HashSet) this.extra).add(key);
   }

   @Override
   public Object get() {
      // Builds a new object on each call. Kind 12 resolves all three parts from the providers in
      // primary, secondary and extra; any other kind creates fresh time sources with argument 22
      // and resolves the remaining three parts from the providers.
      switch (kind) {
         case 12: {
            WallClock wallClock = (WallClock) ((InstanceProvider) this.primary).get();
            MonotonicClock monotonicClock = (MonotonicClock) ((InstanceProvider) this.secondary).get();
            SchedulerSettings settings = (SchedulerSettings) ((InstanceProvider) this.extra).get();
            return new ScheduledUploader(wallClock, monotonicClock, settings);
         }
         default: {
            WallTimeSource wallTime = new WallTimeSource(22);
            UptimeSource uptime = new UptimeSource(22);
            EventStoreHandle eventStore = (EventStoreHandle) ((LazyProvider) this.primary).get();
            ArrayBuilder builder = (ArrayBuilder) ((StoreProvider) this.secondary).get();
            UploaderHandle uploader = (UploaderHandle) ((UploaderProvider) this.extra).get();
            return new SchedulerService(wallTime, uptime, eventStore, builder, uploader);
         }
      }
   }

   @Override
   public void onTransactionStarted() {
      // A new orphan set for each transaction. The reference callbacks add into it and throw
      // NullPointerException outside a transaction, since extra is null before the first start and
      // after each commit.
      this.extra = new HashSet<>();
   }

   @Override
   public void removeTarget(TargetRecord target) {
      // Every document the target referenced becomes an orphan candidate before the target and its
      // references are dropped. Gathering must come first, because after removeReferencesForTarget
      // there would be nothing left to iterate.
      TargetStore targetCache = ((InMemoryStore) this.secondary).targetCache;
      int targetId = target.targetId;
      Iterator iterator = targetCache.references.referencesForTarget(targetId).iterator();
      while (true) {
         IteratorWrapper wrapper = (IteratorWrapper) iterator;
         if (!((Iterator) wrapper.iterator).hasNext()) {
            break;
         }
         DocKey key = (DocKey) wrapper.next();
         ((HashSet) this.extra).add(key);
      }
      targetCache.targets.remove(target.target);
      targetCache.references.removeReferencesForTarget(target.targetId);
   }

   @Override
   public long getCurrentSequenceNumber() {
      // Constant -1; nothing in this holder keeps a sequence counter.
      return -1L;
   }

   @Override
   public void setInMemoryPins(FormatHolder pins) {
      this.primary = pins;
   }

   @Override
   public List getKeys(List allowList, PreferencesOptions options) {
      // Keeps only the entries that PrefFilters.isAllowed accepts, passing null when there is no
      // allow list; the LinkedHashMap keeps getAll's iteration order in the returned list. The
      // allow list is turned into a set again for each entry.
      Map<String, ?> all = this.getPreferences(options).getAll();
      LinkedHashMap map = new LinkedHashMap<>();
      for (Map.Entry entry : all.entrySet()) {
         Object key = entry.getKey();
         if (PrefFilters.isAllowed((String) key, entry.getValue(),
               allowList != null ? CollectionUtils.toSet(allowList) : null)) {
            map.put(entry.getKey(), entry.getValue());
         }
      }
      return CollectionUtils.toList(map.keySet());
   }

   @Override
   public Map getAll(List allowList, PreferencesOptions options) {
      Map<String, ?> all = this.getPreferences(options).getAll();
      HashMap map = new HashMap<>();
      for (Map.Entry entry : all.entrySet()) {
         if (PrefFilters.isAllowed((String) entry.getKey(), entry.getValue(),
               allowList != null ? CollectionUtils.toSet(allowList) : null)) {
            Object value = entry.getValue();
            // Entries with null values are left out, and each kept value is returned as
            // PrefFilters.decode gives it using the codec in extra.
            if (value != null) {
               Object key = entry.getKey();
               Object decoded = PrefFilters.decode(value, (ListCodec) this.extra);
               map.put(key, decoded);
            }
         }
      }
      return map;
   }

   @Override
   public Double getDouble(String key, PreferencesOptions options) {
      SharedPreferences preferences = this.getPreferences(options);
      if (preferences.contains(key)) {
         // setDouble stores doubles as prefixed strings, so the string is read and decoded. The
         // cast throws ClassCastException if decode gives something other than a Double.
         Object decoded = PrefFilters.decode(preferences.getString(key, ""), (ListCodec) this.extra);
         return (Double) decoded;
      }
      return null;
   }

   @Override
   public void setBool(String key, boolean value, PreferencesOptions options) {
      this.getPreferences(options).edit().putBoolean(key, value).apply();
   }

   @Override
   public void onComplete(Task task) {
      // Runs when the tracked task finishes, whatever its outcome. The request key is removed from
      // the pending map under that map's lock, then the timeout is cancelled without interrupting
      // it, so a timeout that has not started will not run.
      RequestTracker tracker = (RequestTracker) this.primary;
      String requestKey = (String) this.secondary;
      Future timeout = (ScheduledFuture) this.extra;
      KeyedMap pending = tracker.pendingByKey;
      synchronized (pending) {
         pending.remove(requestKey);
      }
      timeout.cancel(false);
   }

   @Override
   public void onTransactionCommitted() {
      // Deletes in one batch every orphan candidate that addPending finds unreferenced, then nulls
      // extra. For example, with candidates A and B where A is still in a target, only B is
      // removed. The next transaction must begin with onTransactionStarted.
      DocumentRemover remover = ((InMemoryStore) this.secondary).remoteDocuments;
      ArrayList removable = new ArrayList<>();
      for (DocKey key : (HashSet<DocKey>) this.extra) {
         if (!this.addPending(key)) {
            removable.add(key);
         }
      }
      remover.removeAll(removable);
      this.extra = null;
   }

   @Override
   public void updateLimboDocument(DocKey key) {
      // Keeps the orphan set in step with the key's current state: a referenced key is taken out,
      // an unreferenced one is added.
      boolean referenced = this.addPending(key);
      HashSet orphaned = (HashSet) this.extra;
      if (referenced) {
         orphaned.remove(key);
         return;
      }
      orphaned.add(key);
   }

   @Override
   public void setPlatformEncodedList(String key, List values, PreferencesOptions options) throws IOException {
      // Stores the codec's encoding behind the shorter prefix, the form getPlatformEncodedList
      // accepts; if the codec throws IOException, nothing is written.
      String encoded = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu".concat(((ListCodec) this.extra).encode(values));
      this.getPreferences(options).edit().putString(key, encoded).apply();
   }

   @Override
   public ArrayList getPlatformEncodedList(String key, PreferencesOptions options) {
      SharedPreferences preferences = this.getPreferences(options);
      if (preferences.contains(key)) {
         String value = preferences.getString(key, "");
         // Accepts only the shorter prefix and not its '!' form. Decoded items that are not
         // Strings are dropped from the result, and any other stored form returns null.
         if (TextUtil.startsWith(value, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu", false)
               && !TextUtil.startsWith(value, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!", false)) {
            Iterable decoded = (List) PrefFilters.decode(preferences.getString(key, ""), (ListCodec) this.extra);
            if (decoded != null) {
               ArrayList result = new ArrayList<>();
               for (Object item : decoded) {
                  if (item instanceof String) {
                     result.add(item);
                  }
               }
               return result;
            }
         }
      }
      return null;
   }

   public void recycle2() {
      ((TypedArray) this.secondary).recycle();
   }

   public Object takeLast() {
      // Locks the plain object made by the kind-23 constructor. removeLast throws
      // NoSuchElementException when the deque is empty.
      synchronized (this.secondary) {
         return ((ArrayDeque) this.primary).removeLast();
      }
   }

   @Override
   public void clear(List allowList, PreferencesOptions options) {
      // Only keys the filter accepts are removed, all in one editor committed with a single apply;
      // other keys in the file stay.
      SharedPreferences preferences = this.getPreferences(options);
      SharedPreferences.Editor editor = preferences.edit();
      Map<String, ?> all = preferences.getAll();
      ArrayList keysToRemove = new ArrayList<>();
      for (String key : all.keySet()) {
         if (PrefFilters.isAllowed(key, all.get(key), allowList != null ? CollectionUtils.toSet(allowList) : null)) {
            keysToRemove.add(key);
         }
      }
      Iterator iterator = keysToRemove.iterator();
      while (iterator.hasNext()) {
         Object key = iterator.next();
         editor.remove((String) key);
      }
      editor.apply();
   }

   public Object queryFirst(CursorMapper mapper) {
      // Maps only the first row and returns null for an empty result; try-with-resources closes
      // the cursor even if the mapper throws.
      try (Cursor cursor = this.createCursor()) {
         if (!cursor.moveToFirst()) {
            return null;
         }
         return mapper.apply(cursor);
      }
   }

   public int forEachRow(RowConsumer consumer) {
      // Returns the number of rows handed to the consumer. An exception from the consumer
      // propagates, but the cursor is still closed.
      int count = 0;
      try (Cursor cursor = this.createCursor()) {
         while (cursor.moveToNext()) {
            count++;
            consumer.accept(cursor);
         }
      }
      return count;
   }

   @Override
   public String getString(String key, PreferencesOptions options) {
      SharedPreferences preferences = this.getPreferences(options);
      // A missing key returns null; the empty default is never returned for it.
      if (preferences.contains(key)) {
         return preferences.getString(key, "");
      }
      return null;
   }

   @Override
   public String toString() {
      // Kind 1 lists the addresses, the attributes and the option table, printed with deepToString
      // so every row shows; other kinds use Object.toString.
      switch (kind) {
         case 1: {
            MultiBuilder helper = ToStrings.helper(this);
            helper.add((List) this.primary, "addrs");
            helper.add((KeyValueAttrs) this.secondary, "attrs");
            helper.add(Arrays.deepToString((Object[][]) this.extra), "customOptions");
            return helper.toString();
         }
         default:
            return super.toString();
      }
   }

   @Override
   public void setEncodedList(String key, String value, PreferencesOptions options) {
      this.getPreferences(options).edit().putString(key, value).apply();
   }

   @Override
   public void setInt(String key, long value, PreferencesOptions options) {
      // Stored as a long; getInt reads it back and also handles entries written as int.
      this.getPreferences(options).edit().putLong(key, value).apply();
   }

   @Override
   public void removeMutationReference(DocKey key) {
      ((HashSet) this.extra).add(key);
   }

   @Override
   public Long getInt(String key, PreferencesOptions options) {
      SharedPreferences preferences = this.getPreferences(options);
      if (preferences.contains(key)) {
         long value;
         try {
            value = preferences.getLong(key, 0L);
         } catch (ClassCastException e) {
            // Older values may have been stored as int.
            value = preferences.getInt(key, 0);
         }
         // Widened to Long so both stored forms come back as the same type.
         return value;
      }
      return null;
   }

   @Override
   public void setDouble(String key, double value, PreferencesOptions options) {
      // The double's decimal text follows a fixed prefix, so it must be read back through
      // PrefFilters.decode, as getDouble and getAll do.
      this.getPreferences(options).edit().putString(key, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + value).apply();
   }

   @Override
   public void onSuccess(Request response) {
      // Each kind continues an auth flow with the token from the previous step, and this holder is
      // passed on to the next stage.
      switch (this.kind) {
         case 25: {
            // Kind 25: the payload becomes a Bearer token with its expiry in seconds, then a
            // password sign-in is completed.
            TokenPayload payload = (TokenPayload) response;
            AuthRequest token = new AuthRequest(payload.refreshToken, payload.accessToken,
                  Long.valueOf(payload.expiresInSeconds), "Bearer");
            ((MultiPlugin) this.extra).completeSignIn(token, null, "password", Boolean.FALSE, null,
                  (ResultCallback) this.primary, this);
            return;
         }
         case 26: {
            AuthRequest token = (AuthRequest) response;
            EventDispatcher request = (EventDispatcher) this.primary;
            // Kind 26: the access token becomes the request's idToken, and the request is posted
            // to /verifyPhoneNumber on the primary endpoint.
            request.idToken = token.accessToken;
            AuthApiClient client = (AuthApiClient) ((MultiPlugin) this.extra).apiClient;
            ResponseHandler handler = new ResponseHandler(this, (ResultCallback) this.secondary, this, 26);
            EndpointConfig endpoint = client.primaryConfig;
            HttpPost.send(endpoint.buildUrl("/verifyPhoneNumber", client.apiKey), request, handler,
                  new VerifyPhoneResponse(), (LazyProvider) endpoint.executorProvider);
            return;
         }
         case 27: {
            AuthRequest token = (AuthRequest) response;
            AssertionRequest request = (AssertionRequest) this.primary;
            request.returnSecureToken = true;
            String idToken = token.accessToken;
            // Kind 27: an empty token is rejected before any request is sent.
            ArgChecks.checkNotEmpty(idToken);
            request.idToken = idToken;
            AuthApiClient client = (AuthApiClient) ((MultiPlugin) this.extra).apiClient;
            ResponseHandler handler = new ResponseHandler(this, (ResultCallback) this.secondary, this, 27);
            EndpointConfig endpoint = client.primaryConfig;
            HttpPost.send(endpoint.buildUrl("/verifyAssertion", client.apiKey), request, handler,
                  new VerifyAssertionResponse(), (LazyProvider) endpoint.executorProvider);
            return;
         }
         case 28: {
            AuthRequest token = (AuthRequest) response;
            MfaFinalizeRequest request = (MfaFinalizeRequest) this.primary;
            String idToken = token.accessToken;
            switch (request.variant) {
               case 0:
                  request.idToken = idToken;
                  break;
               default:
                  request.idToken = idToken;
                  break;
            }
            AuthApiClient client = (AuthApiClient) ((MultiPlugin) this.extra).apiClient;
            MfaCallback callback = new MfaCallback(this, (ResultCallback) this.secondary);
            // Kind 28 alone uses the secondary endpoint config, for finalizing MFA enrollment.
            EndpointConfig endpoint = client.secondaryConfig;
            HttpPost.send(endpoint.buildUrl("/accounts/mfaEnrollment:finalize", client.apiKey), request, callback,
                  new FinalizeMfaResponse(), (LazyProvider) endpoint.executorProvider);
            return;
         }
         default: {
            // Kind 29 builds a profile update. A changed field that is now null is listed for
            // removal; a non-null value is set. For example, displayNameChanged true with
            // displayName null adds DISPLAY_NAME to removeFields.
            AuthRequest token = (AuthRequest) response;
            ArrayBuilder update = new ArrayBuilder(6);
            String idToken = token.accessToken;
            ArgChecks.checkNotEmpty(idToken);
            update.idToken = idToken;
            ProfileChange change = (ProfileChange) this.primary;
            boolean displayNameChanged = change.displayNameChanged;
            String displayName = change.displayName;
            if (displayNameChanged || displayName != null) {
               if (displayName == null) {
                  ((List) ((Wrapper) update.removeFields).items).add("DISPLAY_NAME");
               } else {
                  update.displayName = displayName;
               }
            }
            if (change.photoChanged || change.photoUri != null) {
               String photoUrl = change.photoUrl;
               if (photoUrl == null) {
                  ((List) ((Wrapper) update.removeFields).items).add("PHOTO_URL");
               } else {
                  update.photoUrl = photoUrl;
               }
            }
            MultiPlugin.updateProfile(update, (MultiPlugin) this.extra, (ResultCallback) this.secondary, this, token);
            return;
         }
      }
   }

   @Override
   public void onError(String message) {
      // Kind 25 passes the raw message to the StorageInfoBuilder. Every other kind turns the
      // message into a Status and reports failure to the ResultCallback in secondary.
      switch (this.kind) {
         case 25:
            ((StorageInfoBuilder) this.secondary).onError(message);
            return;
         case 26: {
            Status status = TokenParser.toStatus(message);
            ((ResultCallback) this.secondary).onFailure(status);
            return;
         }
         case 27: {
            Status status = TokenParser.toStatus(message);
            ((ResultCallback) this.secondary).onFailure(status);
            return;
         }
         case 28: {
            Status status = TokenParser.toStatus(message);
            ((ResultCallback) this.secondary).onFailure(status);
            return;
         }
         default: {
            Status status = TokenParser.toStatus(message);
            ((ResultCallback) this.secondary).onFailure(status);
            return;
         }
      }
   }

   public TaggedHolder(Context context, int kind) {
      this.kind = kind;
      // Kind 19 pairs the context with a ContextService. Any other kind sets up download handling:
      // secondary holds the adapter instance that enqueueDownload and cancelDownload read, and
      // extra gets an empty ordered map.
      switch (kind) {
         case 19: {
            ContextService service = new ContextService(context);
            this.primary = context;
            this.secondary = service;
            return;
         }
         default: {
            this.primary = context;
            this.secondary = DownloadPlaybackAdapter.getInstance(context);
            this.extra = new LinkedHashMap<>();
            return;
         }
      }
   }

   public static Bundle toBundle(Map map) {
      // Every value is cast to String, so a value of another type throws ClassCastException.
      Bundle bundle = new Bundle();
      for (String key : (Set<String>) map.keySet()) {
         bundle.putString(key, (String) map.get(key));
      }
      return bundle;
   }

   public static ResponseHandler newArgsBuilder() {
      // Starts with empty attributes and an option table of zero rows of two columns, the shape
      // findCustomOption scans.
      ResponseHandler builder = new ResponseHandler(1, false);
      builder.attrs = KeyValueAttrs.EMPTY;
      builder.customOptions = (Object[][]) Array.newInstance(Object.class, 0, 2);
      return builder;
   }

   public static TaggedHolder obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
      // Kind 16 keeps the context in primary and the TypedArray in secondary; the caller must call
      // recycle2 when done.
      return new TaggedHolder(16, context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
   }

   public static void startListenerThread(MulticastSocket socket, String name, BoundFunction listener) {
      // The thread name is the fixed prefix plus the given name, and the listener runs over the
      // socket on that thread.
      Threads.start("media_player-ssdp-".concat(name), new ChannelTask(18, socket, listener));
   }

   public void addItem(Object item, boolean select) {
      // Adds an item only if the same instance is not already listed, optionally selects it, and
      // notifies the listener only when getCurrent changes. Example: with nothing selected and
      // list [a], adding b unselected moves the current item from a to b, so the listener fires.
      ArrayList items = (ArrayList) this.secondary;
      if (items == null || !items.isEmpty()) {
         int size = items.size();
         for (int i = 0; i < size; i++) {
            if (items.get(i) == item) {
               return;
            }
         }
      }
      Object before = getCurrent();
      items.add(item);
      if (select) {
         this.extra = item;
      }
      Object after = getCurrent();
      if (after != before) {
         ((ProducerFactory) this.primary).invoke(after);
      }
   }

   public void setBindArgs(Object... args) {
      // Must be called before createCursor to take effect; it replaces any earlier factory.
      this.extra = new BindingCursorFactory(1, args);
   }

   public void linkOutputEdge(SurfaceEdge input, Map.Entry entry) {
      SurfaceEdge output = (SurfaceEdge) entry.getValue();
      CameraLog.debug("SurfaceProcessorNode", "     -> outputEdge = " + output);
      // The transform uses the input's resolution and the output's crop, rotation and mirroring,
      // plus the camera only when the input carries a camera transform.
      Size resolution = input.streamSpec.resolution;
      Rect cropRect = ((OutputConfig) entry.getKey()).cropRect;
      CameraHandle camera = input.hasCameraTransform ? (CameraHandle) this.secondary : null;
      int rotationDegrees = ((OutputConfig) entry.getKey()).rotationDegrees;
      boolean mirroring = ((OutputConfig) entry.getKey()).mirroring;
      TransformInfo info = new TransformInfo(resolution, cropRect, camera, rotationDegrees, mirroring);
      int format = ((OutputConfig) entry.getKey()).format;
      // Must run on the main thread, and an output edge may be linked only once; the flag is set
      // before the future is chained, so a second call fails the state check.
      Threads.checkMainThread();
      output.checkNotClosed();
      StateChecks.checkState("Consumer can only be linked once.", !output.consumerLinked);
      output.consumerLinked = true;
      SettableSurface surface = output.settableSurface;
      // When the surface future completes, SurfaceProviderFunction runs on a direct executor, and
      // the result goes to PairCallback holding this holder and the output edge.
      ChainedFuture future = FutureUtils.transformAsync(surface.getSurfaceFuture(),
            new SurfaceProviderFunction(output, surface, format, info, null), ExecutorProvider.direct());
      PairCallback callback = new PairCallback(28, this, output);
      DirectExecutor executor = ExecutorProvider.direct();
      future.addListener(new CallbackListener(0, future, callback), executor);
   }

   public SharedPreferences getPreferences(PreferencesOptions options) {
      // A null fileName selects the app's default file, named after the package plus
      // "_preferences"; mode 0 opens it private.
      String fileName = options.fileName;
      Context context = (Context) this.primary;
      if (fileName == null) {
         return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
      }
      return context.getSharedPreferences(fileName, 0);
   }

   public void createTracks(OutputSink output, TrackIdSource idSource) {
      // Creates one caption track per format in primary and stores each sink at the same index in
      // secondary. Only CEA-608 and CEA-708 MIME types pass the argument check.
      SampleSink[] sinks = (SampleSink[]) this.secondary;
      for (int i = 0; i < sinks.length; i++) {
         // generateNewId must come before trackId is read, so each caption track gets its own id.
         idSource.generateNewId();
         idSource.checkInitialized();
         SampleSink sink = output.track(idSource.trackId, 3);
         TrackFormat format = (TrackFormat) ((List) this.primary).get(i);
         String mimeType = format.sampleMimeType;
         Checks.checkArgument(mimeType, "Invalid closed caption MIME type provided: %s",
               "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType));
         String id = format.id;
         // A format without an id takes the id source's format id.
         if (id == null) {
            idSource.checkInitialized();
            id = (String) idSource.formatId;
         }
         FormatBuilder builder = new FormatBuilder();
         builder.id = id;
         builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
         builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
         builder.selectionFlags = format.selectionFlags;
         builder.language = format.language;
         builder.accessibilityChannel = format.accessibilityChannel;
         builder.initializationData = format.initializationData;
         Formats.emit(builder, sink);
         sinks[i] = sink;
      }
   }

   public void enqueueDownload(DownloadInfo task, boolean withNotification) {
      // Records the download before scheduling it. The row is stored as ENQUEUED, or as FAILED
      // with an error when no work manager can be had, and the progress callback gets that same
      // record. The id must be a UUID string because it becomes both the request id and the unique
      // work name; otherwise UUID.fromString throws IllegalArgumentException.
      LinkedHashMap map = new LinkedHashMap<>();
      String id = task.id;
      map.put("id", id);
      map.put("notificationTitle", task.notificationTitle);
      map.put("thumbnailUrl", task.thumbnailUrl);
      map.put("url", task.url);
      map.put("saveDir", task.saveDir);
      map.put("fileName", task.fileName);
      map.put("courseId", task.courseId);
      map.put("moduleId", task.moduleId);
      map.put("sectionId", task.sectionId);
      map.put("courseListId", task.courseListId);
      map.put("withNotification", withNotification);
      boolean onlyOverWifi = task.onlyOverWifi;
      map.put("onlyOverWifi", onlyOverWifi);
      WorkData inputData = new WorkData(map);
      DataChecks.validateSize(inputData);
      LinkedHashSet triggers = new LinkedHashSet<>();
      // Wi-Fi-only downloads need an unmetered network; all others need any connected network.
      NetworkKind networkKind = onlyOverWifi ? NetworkKind.UNMETERED : NetworkKind.CONNECTED;
      NetworkRequestHolder networkRequest = new NetworkRequestHolder(null);
      Set triggerSet = CollectionUtils.toSet(triggers);
      WorkConstraints constraints = new WorkConstraints(networkRequest, networkKind, false, false, false, true, -1L,
            -1L, triggerSet);
      MultiBuilder builder = new MultiBuilder(DownloadWorker.class);
      ((WorkSpecRecord) builder.spec).input = inputData;
      UUID uuid = UUID.fromString(id);
      builder.setId(uuid);
      ((WorkSpecRecord) builder.spec).constraints = constraints;
      BackoffMode backoff = BackoffMode.EXPONENTIAL;
      builder.backoffSet = true;
      WorkSpecRecord spec = (WorkSpecRecord) builder.spec;
      spec.backoffPolicy = backoff;
      spec.backoffDelayMs = MathUtils.clamp(30000L, 10000L, 18000000L);
      BuiltWorkRequest request = builder.build();
      WorkScheduler scheduler = getWorkManager();
      DownloadRecord status;
      if (scheduler == null) {
         DownloadStatus state = DownloadStatus.FAILED;
         DownloadRecordData error = new DownloadRecordData("WorkManager could not be initialized", "WorkManagerUnavailable", null,
               null, null, null);
         status = new DownloadRecord(task, null, null, state, error);
      } else {
         DownloadStatus state = DownloadStatus.ENQUEUED;
         status = new DownloadRecord(task, null, null, state, null);
      }
      ((PlayerCallback) this.secondary).insertDownload(status);
      CallbackFunction statusListener = ProgressCallbacks.progressCallback;
      if (statusListener != null) {
         statusListener.invoke(status);
      }
      // Scheduling happens only after the record is stored; under the REPLACE policy, a new
      // request for the same id takes the place of earlier work with that name.
      if (scheduler != null) {
         ExistingPolicy policy = ExistingPolicy.REPLACE;
         List requests = Lists.of(request);
         new UniqueWorkChain(scheduler, id, policy, requests).enqueue();
      }
   }

   public void encode(ByteArrayOutputStream stream, Object value) throws IOException {
      HashMap encoders;
      // The encoder is looked up by the value's exact class, so a subclass without its own entry
      // fails with EncodingFailure. A null value writes nothing.
      EncodingContext context = new EncodingContext(stream, encoders = (HashMap) this.primary, (HashMap) this.secondary,
            (ObjectItemEncoder) this.extra);
      if (value == null) {
         return;
      }
      ItemEncoder encoder = (ObjectItemEncoder) encoders.get(value.getClass());
      if (encoder == null) {
         throw new EncodingFailure("No encoder for " + String.valueOf(value.getClass()));
      }
      encoder.encode(value, context);
   }

   public ColorStateList getColorStateList(int index) {
      TypedArray array = (TypedArray) this.secondary;
      // Loads by resource id through CompatHelpers when the attribute is a reference. When there
      // is no id or the helper returns null, the TypedArray's own value is used.
      if (array.hasValue(index)) {
         int resourceId = array.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList list = CompatHelpers.loadColorStateList((Context) this.primary, resourceId);
            if (list != null) {
               return list;
            }
         }
      }
      return array.getColorStateList(index);
   }

   public Object getCurrent() {
      // An explicit selection wins; otherwise the last item added, or null when the list is empty.
      Object selected = this.extra;
      if (selected == null) {
         return CollectionUtils.lastOrNull((ArrayList) this.secondary);
      }
      return selected;
   }

   public Drawable getDrawable(int index) {
      TypedArray array = (TypedArray) this.secondary;
      // Resource references load through CompatHelpers; other values come straight from the
      // TypedArray.
      if (array.hasValue(index)) {
         int resourceId = array.getResourceId(index, 0);
         if (resourceId != 0) {
            return CompatHelpers.loadDrawable((Context) this.primary, resourceId);
         }
      }
      return array.getDrawable(index);
   }

   public Drawable getDrawableIfKnown(int index) {
      // Resolves only resource references, through the shared DrawableManager under its lock; an
      // inline or missing attribute gives null.
      if (((TypedArray) this.secondary).hasValue(index)) {
         int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
         if (resourceId != 0) {
            DrawableManager manager = DrawableManager.get();
            Context context = (Context) this.primary;
            Drawable drawable;
            synchronized (manager) {
               drawable = manager.resourceManager.getDrawable(context, resourceId, true);
            }
            return drawable;
         }
      }
      return null;
   }

   public Typeface getFont(int index, int style, FontCallback callback) {
      // Resolves a font attribute, returning null when the id is zero or the context is
      // restricted. The resource path must start with res/, or the callback gets onFailed. A
      // cached typeface is returned and also posted to the callback on the main thread. XML paths
      // are parsed as font families and returned through createFromFamily. Other font files are
      // loaded directly, cached, and posted.
      int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
      Typeface typeface = null;
      if (resourceId != 0) {
         // A single TypedValue is reused across calls.
         if ((TypedValue) this.extra == null) {
            this.extra = new TypedValue();
         }
         Context context = (Context) this.primary;
         TypedValue value = (TypedValue) this.extra;
         if (!context.isRestricted()) {
            Resources resources = context.getResources();
            resources.getValue(resourceId, value, true);
            CharSequence string = value.string;
            if (string == null) {
               // A value without a string cannot be a font file path, so the lookup fails with
               // NotFoundException.
               throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                     + Integer.toHexString(resourceId) + ") is not a Font: " + value);
            }
            String path = string.toString();
            if (!path.startsWith("res/")) {
               callback.onFailed();
            } else {
               int assetCookie = value.assetCookie;
               LruStore cache = TypefaceLoader.cache;
               Typeface cached = (Typeface) cache.get(
                     TypefaceLoader.cacheKey(resources, resourceId, path, assetCookie, style));
               if (cached != null) {
                  new Handler(Looper.getMainLooper()).post(new MainThreadTask(7, callback, cached));
                  typeface = cached;
               } else {
                  try {
                     if (path.toLowerCase().endsWith(".xml")) {
                        FontFamilyEntry family = FontFamilyParser.parse(resources.getXml(resourceId), resources);
                        if (family == null) {
                           Log.e("ResourcesCompat", "Failed to find font-family tag");
                           callback.onFailed();
                           return typeface;
                        }
                        return TypefaceLoader.createFromFamily(context, family, resources, resourceId, path,
                              value.assetCookie, style, callback);
                     }
                     int cookie = value.assetCookie;
                     Typeface loaded = TypefaceLoader.impl.createFromFontFile(context, resources, resourceId, path,
                           style);
                     if (loaded != null) {
                        cache.put(TypefaceLoader.cacheKey(resources, resourceId, path, cookie, style), loaded);
                     }
                     if (loaded != null) {
                        new Handler(Looper.getMainLooper()).post(new MainThreadTask(7, callback, loaded));
                     } else {
                        callback.onFailed();
                     }
                     return loaded;
                  } catch (XmlPullParserException e) {
                     Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                  } catch (IOException e) {
                     Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                  }
                  // After a logged parse or read error the callback fails and the method returns
                  // null.
                  callback.onFailed();
               }
            }
            return typeface;
         }
      }
      return null;
   }

   public Object findCustomOption() {
      // Scans the rows, comparing column 0 with OptionKeys.TARGET by identity, and returns column
      // 1 of the first match, or null when no row matches.
      int i = 0;
      Object[] option;
      while (true) {
         Object[][] options = (Object[][]) this.extra;
         if (i >= options.length) {
            return null;
         }
         option = options[i];
         Object key = option[0];
         if (OptionKeys.TARGET == key) {
            break;
         }
         i++;
      }
      return option[1];
   }

   public void onLayoutChanged(Activity activity, LayoutInfo info) {
      // The last info per activity is cached under the lock and the method stops if it is
      // unchanged, so listeners hear only changes. The WeakHashMap keeps no activity from being
      // collected.
      WeakHashMap lastInfos = (WeakHashMap) this.extra;
      ReentrantLock lock = (ReentrantLock) this.secondary;
      lock.lock();
      try {
         if (info.equals((LayoutInfo) lastInfos.get(activity))) {
            return;
         }
         lastInfos.put(activity, info);
      } finally {
         lock.unlock();
      }
      // Dispatch happens after unlocking, so listener code never runs under the lock; each
      // matching record stores the info before its consumer runs.
      Iterator iterator = ((ListenerRegistry) ((LayoutBackend) this.primary).registry).listeners.iterator();
      while (iterator.hasNext()) {
         ListenerRecord record = (ListenerRecord) iterator.next();
         if (!record.activity.equals(activity)) {
            continue;
         }
         record.lastInfo = info;
         record.consumer.accept(info);
      }
   }

   public void openSockets(BoundFunction listener) throws IOException {
      // Replaces both sockets. The old ones are closed and the fields cleared first, so a failure
      // opening the search socket leaves no closed socket stored.
      DatagramSocket searchSocket = (MulticastSocket) this.secondary;
      if (searchSocket != null) {
         searchSocket.close();
      }
      DatagramSocket announcementSocket = (MulticastSocket) this.extra;
      if (announcementSocket != null) {
         announcementSocket.close();
      }
      MulticastSocket listening = null;
      this.secondary = null;
      this.extra = null;
      NetworkInterface networkInterface;
      try {
         // Any failure finding the current network's interface falls back to the default
         // interface.
         NetworkInterfaceInfo info = InterfaceResolver.resolve(((NetworkMonitor) this.primary).currentNetwork());
         if (info != null) {
            networkInterface = NetworkInterface.getByName(info.name);
         } else {
            networkInterface = null;
         }
      } catch (Exception e) {
         networkInterface = null;
      }
      MulticastSocket search = new MulticastSocket();
      if (networkInterface != null) {
         try {
            search.setNetworkInterface(networkInterface);
         } catch (IOException e) {
            // keep the default interface
         }
      }
      // The search socket is required; an IOException creating it propagates to the caller.
      startListenerThread(search, "search", listener);
      this.secondary = search;
      MulticastSocket announcements = null;
      try {
         // Created unbound so that address reuse can be enabled before binding to the group port.
         announcements = new MulticastSocket(null);
         announcements.setReuseAddress(true);
         announcements.bind(new InetSocketAddress(SsdpConstants.groupPort()));
         announcements.joinGroup(new InetSocketAddress(InetAddress.getByName(SsdpConstants.groupHost()), SsdpConstants.groupPort()),
               networkInterface);
         if (networkInterface != null) {
            try {
               announcements.setNetworkInterface(networkInterface);
            } catch (IOException e) {
               // keep the default interface
            }
         }
         startListenerThread(announcements, "announcements", listener);
         listening = announcements;
      } catch (IOException e) {
         // announcements are optional
         if (announcements != null) {
            announcements.close();
         }
      }
      // extra ends up null when any announcement step fails, since listening is set only after the
      // listener thread starts.
      this.extra = listening;
   }

   public boolean openUrl(String url, boolean useCustomTab, BrowserOptions options, CustomTabOptions tabOptions) {
      Map headers = options.headers;
      // Without an activity in extra, NoActivityException is thrown before anything is launched.
      if ((Activity) this.extra == null) {
         throw new NoActivityException();
      }
      Bundle headersBundle = toBundle(headers);
      customTab: {
         // A custom tab is used only when requested and every header name is one of the four
         // listed; any other header breaks out to the web view path.
         if (useCustomTab) {
            // Custom tabs only support a small set of safe headers.
            for (String header : (Set<String>) headers.keySet()) {
               switch (header.toLowerCase(Locale.US)) {
                  case "accept":
                  case "content-language":
                  case "content-type":
                  case "accept-language":
                     continue;
                  default:
                     break customTab;
               }
            }
            Uri uri = Uri.parse(url);
            Context context = (Activity) this.extra;
            TabIntentBuilder builder = new TabIntentBuilder();
            // Title visibility is passed as 1 or 0.
            int showTitle = tabOptions.showTitle ? 1 : 0;
            builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", showTitle);
            TabIntent tabIntent = builder.build();
            Intent intent = tabIntent.intent;
            // Headers go in the browser headers extra, and the tab's start bundle goes with
            // startActivity.
            intent.putExtra("com.android.browser.headers", headersBundle);
            try {
               intent.setData(uri);
               context.startActivity(intent, tabIntent.startBundle);
               return true;
            } catch (ActivityNotFoundException e) {
               // fall back to the web view
            }
         }
      }
      Activity activity = (Activity) this.extra;
      boolean enableJavaScript = options.enableJavaScript;
      boolean enableDomStorage = options.enableDomStorage;
      // The web view path carries the URL, the JavaScript and DOM storage flags and the same
      // headers; false is returned only when this activity cannot be started either.
      Intent intent = new Intent(activity, WebViewActivity.class).putExtra("url", url)
            .putExtra("enableJavaScript", enableJavaScript).putExtra("enableDomStorage", enableDomStorage)
            .putExtra("com.android.browser.headers", headersBundle);
      try {
         ((Activity) this.extra).startActivity(intent);
         return true;
      } catch (ActivityNotFoundException e) {
         return false;
      }
   }

   public void removeItem(ProducerItem item) {
      // If the removed item was selected, the selection is cleared so getCurrent falls back to the
      // last remaining item. The listener fires only when something was removed and the current
      // item changed.
      Object before = getCurrent();
      if (CollectionOps.removeIf((ArrayList) this.secondary, new CallbackAdapter(item, 17))) {
         if (this.extra == item) {
            this.extra = null;
         }
         Object after = getCurrent();
         if (after != before) {
            ((ProducerFactory) this.primary).invoke(after);
         }
      }
   }

   public void cancelDownload(DownloadInfo task) {
      // Removes every trace of a download in order: the scheduled work, the database row, the file
      // under filesDir/saveDir, its notification and its entries in all four registries. Last it
      // updates the summary and calls the removal listener. A non-UUID id throws before anything
      // is removed when a work manager is available.
      Context context = (Context) this.primary;
      String id = task.id;
      WorkScheduler scheduler = getWorkManager();
      if (scheduler != null) {
         UUID uuid = UUID.fromString(id);
         scheduler.cancelWorkById(uuid);
      }
      PlayerCallback store = (PlayerCallback) this.secondary;
      ((SQLiteDatabase) store.delegate).delete("downloads", "id = ?", new String[]{id});
      String saveDir = task.saveDir;
      String fileName = task.fileName;
      File directory = new File(context.getFilesDir(), saveDir);
      File file = new File(directory, fileName);
      if (file.exists()) {
         file.delete();
      }
      DownloadNotifier notifier = new DownloadNotifier(context);
      notifier.cancelNotification(id);
      ArrayList activeIds = DownloadRegistry.allDownloads;
      boolean removed = activeIds.remove(id);
      DownloadRegistry.activeDownloads.remove(id);
      DownloadRegistry.completedDownloads.remove(id);
      DownloadRegistry.failedDownloads.remove(id);
      // The summary changes only when the id was in allDownloads. An emptied list cancels
      // notification 0; otherwise the group summary is rebuilt.
      if (removed) {
         if (activeIds.size() == 0) {
            notifier.notificationSender.cancel(0, null);
         } else {
            notifier.updateGroupSummary();
         }
      }
      CallbackFunction deleteListener = ProgressCallbacks.removedCallback;
      if (deleteListener != null) {
         deleteListener.invoke(id);
      }
   }

   public WorkScheduler getWorkManager() {
      // Returns the existing instance, or initializes it once with a default configuration and
      // retries. Any failure in that retry gives null, which callers treat as unavailable.
      Context context = (Context) this.primary;
      try {
         return WorkScheduler.getInstance(context);
      } catch (IllegalStateException e) {
         // Not initialized yet: initialize with a default configuration and retry.
         Object result;
         try {
            SettingsSeed seed = new SettingsSeed(25);
            WorkConfiguration configuration = new WorkConfiguration(seed);
            WorkScheduler.initialize(context, configuration);
            result = WorkScheduler.getInstance(context);
         } catch (Throwable t) {
            result = new ResultFailure(t);
         }
         return (WorkScheduler) (result instanceof ResultFailure ? null : result);
      }
   }

   public TaggedHolder(ProducerFactory listener) {
      // Kind 7: an empty item list for addItem and removeItem, with nothing selected.
      this.kind = 7;
      this.primary = listener;
      this.secondary = new ArrayList<>();
   }

   public TaggedHolder(int kind) {
      this.kind = kind;
   }

   public TaggedHolder(NetworkMonitor monitor) {
      // Kind 18: sockets stay null until openSockets.
      this.kind = 18;
      this.primary = monitor;
   }

   public TaggedHolder(InMemoryStore secondary) {
      // Kind 4: extra stays null until onTransactionStarted, and primary until setInMemoryPins.
      this.kind = 4;
      this.secondary = secondary;
   }

   public TaggedHolder(Object primary, Object secondary, Object extra, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.extra = extra;
   }

   public TaggedHolder(List primary) {
      // Kind 11: the sink array matches the format list's size and is filled by createTracks.
      this.kind = 11;
      this.primary = primary;
      this.secondary = new SampleSink[primary.size()];
      this.extra = new LazyValue(new ValueInitializer(this, 9));
   }

   public TaggedHolder(IndexChecks extra) {
      // Kind 23: a plain lock object for takeLast and a deque with initial capacity 3.
      this.kind = 23;
      this.secondary = new Object();
      this.primary = new ArrayDeque<>(3);
      this.extra = extra;
   }

   public TaggedHolder(String mimeType) {
      // Kind 6: the starting format for init and consume, with an MPEG transport stream container.
      this.kind = 6;
      FormatBuilder formatBuilder = new FormatBuilder();
      formatBuilder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
      formatBuilder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
      this.primary = new TrackFormat(formatBuilder);
   }

   public TaggedHolder(TaskQueueOwner primary) {
      // Kind 20: an empty set and an empty list around the queue owner.
      this.kind = 20;
      this.primary = primary;
      this.secondary = new HashSet<>();
      this.extra = new ArrayList<>();
   }

   public TaggedHolder(CameraHandle secondary, SurfaceProcessor primary) {
      // Kind 15: the camera is used by linkOutputEdge only for inputs that carry a camera
      // transform.
      this.kind = 15;
      this.secondary = secondary;
      this.primary = primary;
   }

   public TaggedHolder(LayoutBackend primary) {
      // Kind 14: the lock and the weak per-activity cache used by onLayoutChanged.
      this.kind = 14;
      this.primary = primary;
      this.secondary = new ReentrantLock();
      this.extra = new WeakHashMap<>();
   }

   public TaggedHolder(List primary, KeyValueAttrs attrs, Object[][] customOptions) {
      this.kind = 1;
      // Kind 1: all three parts are checked non-null, so toString can print them without null
      // checks.
      Checks.checkNotNull(primary, "addresses are not set");
      this.primary = primary;
      Checks.checkNotNull(attrs, "attrs");
      this.secondary = attrs;
      Checks.checkNotNull(customOptions, "customOptions");
      this.extra = customOptions;
   }

   public TaggedHolder(MultiPlugin plugin, EventDispatcher primary, ResultCallback secondary) {
      // Kind 26: the request in primary receives the token in onSuccess; failures go to the
      // callback in secondary.
      this.kind = 26;
      this.primary = primary;
      this.secondary = secondary;
      Objects.requireNonNull(plugin);
      this.extra = plugin;
   }

   public TaggedHolder(MultiPlugin plugin, ProfileChange primary, ResultCallback secondary) {
      // Kind 29: the profile change in primary drives the default branch of onSuccess.
      this.kind = 29;
      this.primary = primary;
      this.secondary = secondary;
      Objects.requireNonNull(plugin);
      this.extra = plugin;
   }

   public TaggedHolder(MultiPlugin plugin, ResultCallback primary, StorageInfoBuilder secondary) {
      // Kind 25: unlike the other auth kinds, the callback sits in primary and the error receiver
      // in secondary.
      this.kind = 25;
      this.primary = primary;
      this.secondary = secondary;
      Objects.requireNonNull(plugin);
      this.extra = plugin;
   }

   public TaggedHolder(MultiPlugin plugin, MfaFinalizeRequest primary, ResultCallback secondary) {
      // Kind 28: the MFA finalize request in primary receives the token in onSuccess.
      this.kind = 28;
      this.primary = primary;
      this.secondary = secondary;
      Objects.requireNonNull(plugin);
      this.extra = plugin;
   }

   public TaggedHolder(MultiPlugin plugin, AssertionRequest primary, ResultCallback secondary) {
      // Kind 27: the assertion request in primary receives the token and returnSecureToken in
      // onSuccess.
      this.kind = 27;
      this.primary = primary;
      this.secondary = secondary;
      Objects.requireNonNull(plugin);
      this.extra = plugin;
   }
}
