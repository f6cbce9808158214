package app.mobile.kiwify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import app.mobile.kiwify.kiwify_downloader.services.notifications.KiwifyDownloaderNotificationsReceiver;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.DownloadDbHelper;
import unnamed.DownloadInfo;
import unnamed.DownloadRecord;
import unnamed.DownloadPlaybackAdapter;
import unnamed.DownloadRecordData;
import unnamed.DownloadRegistry;
import unnamed.DownloadStatus;
import unnamed.MethodCall;
import unnamed.Reply;
import unnamed.WorkScheduler;

/** The downloader, started from MainActivity, with a download source on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest extends AppTestBase {
  private static final String CHANNEL = "kiwify_downloader";

  private MediaServer server;

  @Before
  public void startSource() throws Exception {
    // Dropping the singleton makes the next access create a new helper rather than reuse one from
    // a previous test.
    DownloadDbHelper.instance = null;
    // These registries are static, and failedDownloads is asserted on later, so entries from
    // earlier tests must not remain.
    DownloadRegistry.allDownloads.clear();
    DownloadRegistry.activeDownloads.clear();
    DownloadRegistry.completedDownloads.clear();
    DownloadRegistry.failedDownloads.clear();
    server = new MediaServer();
  }

  @After
  public void stopSource() throws InterruptedException {
    // WorkScheduler.reset returns futures for work still in flight. Each is waited for before the
    // server closes, so no worker is mid-request when its source disappears.
    for (java.util.concurrent.Future<?> result : WorkScheduler.reset()) {
      waitFor(result::isDone);
    }
    server.close();
    DownloadDbHelper.instance = null;
  }

  /**
   * Gives deterministic content: byte i is (i * 31 + seed) cut to 8 bits, so seed 1 gives 1, 32,
   * 63 and so on. Different seeds keep the files distinguishable.
   */
  private static byte[] bytes(int size, int seed) {
    byte[] data = new byte[size];
    for (int i = 0; i < size; i++) data[i] = (byte) (i * 31 + seed);
    return data;
  }

  private Map<String, Object> item(String id, String path, String fileName) {
    Map<String, Object> map = new HashMap<>();
    map.put("id", id);
    // The title is "Lesson " plus the file name, so a.bin later shows up as "Lesson a.bin" in
    // progress events.
    map.put("notificationTitle", "Lesson " + fileName);
    map.put("url", server.url(path));
    map.put("courseId", "course-1");
    map.put("moduleId", "module-1");
    map.put("courseListId", "list-1");
    map.put("saveDir", "videos");
    map.put("fileName", fileName);
    return map;
  }

  private Reply download(Map<String, Object> item) {
    // Copies the item so the caller's map can be reused unchanged, then asks for notifications,
    // which the notification checks depend on.
    Map<String, Object> args = new HashMap<>(item);
    args.put("withNotification", true);
    return call(CHANNEL, "downloadFile", args);
  }

  private Context context() {
    return RuntimeEnvironment.getApplication();
  }

  private File saved(String fileName) {
    // Mirrors the saveDir "videos" used by item(), resolved under the app's files directory.
    return new File(new File(context().getFilesDir(), "videos"), fileName);
  }

  private DownloadRecord stored(String id) {
    // Yields null when no record exists, which the removal and sync checks rely on.
    return DownloadPlaybackAdapter.getInstance(context()).getDownloadById(id);
  }

  /** Runs the main looper while the workers run, until the condition holds. */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Gives up after 20 s of real time. The final idle after success delivers callbacks queued by
    // the last step before the caller asserts.
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      idle();
      Thread.sleep(10);
    }
    idle();
  }

  private void waitForState(String id, DownloadStatus state) throws InterruptedException {
    waitFor(() -> {
      DownloadRecord record = stored(id);
      return record != null && record.state == state;
    });
  }

  /**
   * Collects the onProgress arguments for one id in the order they were sent.
   */
  private List<Map<?, ?>> progressOf(String id) {
    List<Map<?, ?>> out = new ArrayList<>();
    for (MethodCall call : dart().sent("onProgress")) {
      Map<?, ?> map = (Map<?, ?>) call.arguments;
      if (id.equals(map.get("id"))) out.add(map);
    }
    return out;
  }

  /**
   * Looks up the active notification with this id, or null if none is posted.
   */
  private Notification notification(int id) {
    NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
    for (android.service.notification.StatusBarNotification posted : manager.getActiveNotifications()) {
      if (posted.getId() == id) return posted.getNotification();
    }
    return null;
  }

  @Test
  public void downloadFileOfTwoItemsEndsCompletedWithTheirBytes() throws Exception {
    server.files.put("/a.bin", bytes(150_000, 1));
    server.files.put("/b.bin", bytes(70_000, 2));
    launch(null);
    assertNull(call(CHANNEL, "initialize", null).result);
    String a = UUID.randomUUID().toString();
    String b = UUID.randomUUID().toString();
    // Both calls must be answered right away; the downloads complete later on their own.
    assertTrue(download(item(a, "/a.bin", "a.bin")).answered);
    assertTrue(download(item(b, "/b.bin", "b.bin")).answered);

    waitForState(a, DownloadStatus.COMPLETED);
    waitForState(b, DownloadStatus.COMPLETED);
    assertArrayEquals(server.files.get("/a.bin"), Files.readAllBytes(saved("a.bin").toPath()));
    assertArrayEquals(server.files.get("/b.bin"), Files.readAllBytes(saved("b.bin").toPath()));
    // fileSize records the full 150000 bytes of a.
    assertEquals(Long.valueOf(150_000), stored(a).fileSize);

    // Waits until b's progress ends in COMPLETED before reading a's. a's progress must start
    // ENQUEUED and end COMPLETED with all 150000 bytes and the item's title.
    waitFor(() -> !progressOf(b).isEmpty() && "COMPLETED".equals(progressOf(b).get(progressOf(b).size() - 1).get("state")));
    List<Map<?, ?>> progress = progressOf(a);
    assertEquals("ENQUEUED", progress.get(0).get("state"));
    Map<?, ?> last = progress.get(progress.size() - 1);
    assertEquals("COMPLETED", last.get("state"));
    assertEquals(150_000L, last.get("receivedBytes"));
    assertEquals("Lesson a.bin", last.get("notificationTitle"));
    // A finished download's notification id is the download id's hashCode XORed with 0x5A5A5A5A,
    // while the running one in the cancel test uses the bare hashCode. Id 0 is the group summary.
    waitFor(() -> notification(a.hashCode() ^ 0x5A5A5A5A) != null && notification(b.hashCode() ^ 0x5A5A5A5A) != null);
    // the group summary counts both as downloaded
    waitFor(() -> notification(0) != null
        && "All lessons downloaded".equals(String.valueOf(notification(0).extras.getCharSequence(Notification.EXTRA_TEXT))));

    Reply list = call(CHANNEL, "getDownloadsList", null);
    // Only the two downloads of this test are listed, because the database was reset before it.
    assertEquals(2, ((List<?>) list.result).size());
  }

  @Test
  public void partialFileIsResumedWithRange() throws Exception {
    // 40000 of the 100000 bytes already exist on disk. The single request must carry bytes=40000-
    // and append the other 60000, ending with the whole body and a fileSize of 100000.
    byte[] body = bytes(100_000, 3);
    server.files.put("/c.bin", body);
    saved("c.bin").getParentFile().mkdirs();
    Files.write(saved("c.bin").toPath(), Arrays.copyOf(body, 40_000));
    launch(null);
    call(CHANNEL, "initialize", null);
    String id = UUID.randomUUID().toString();
    download(item(id, "/c.bin", "c.bin"));

    waitForState(id, DownloadStatus.COMPLETED);
    assertEquals(Arrays.asList("bytes=40000-"), server.ranges);
    assertArrayEquals(body, Files.readAllBytes(saved("c.bin").toPath()));
    assertEquals(Long.valueOf(100_000), stored(id).fileSize);
  }

  @Test
  public void notFoundEndsFailedWithRetryThatDownloadsThroughTheReceiver() throws Exception {
    launch(null);
    call(CHANNEL, "initialize", null);
    String id = UUID.randomUUID().toString();
    // Nothing is served at /later.bin yet. The failure keeps code 404 and domain
    // HttpErrorException, and the path was requested exactly once, so the failure is not retried
    // on its own.
    download(item(id, "/later.bin", "later.bin"));

    waitForState(id, DownloadStatus.FAILED);
    DownloadRecordData failure = stored(id).failure;
    assertEquals(Integer.valueOf(404), failure.code);
    assertEquals("HttpErrorException", failure.domain);
    assertEquals(List.of("/later.bin"), server.requested);
    waitFor(() -> !progressOf(id).isEmpty() && "FAILED".equals(progressOf(id).get(progressOf(id).size() - 1).get("state")));
    waitFor(() -> notification(id.hashCode() ^ 0x5A5A5A5A) != null);
    assertTrue(DownloadRegistry.failedDownloads.contains(id));
    Notification failed = notification(id.hashCode() ^ 0x5A5A5A5A);
    // The failed notification's first action is Retry. Its saved Intent is captured now and sent
    // to the receiver only after the file is served, which then downloads it to COMPLETED.
    assertEquals("Retry", failed.actions[0].title.toString());
    PendingIntent retry = failed.actions[0].actionIntent;
    Intent intent = Shadows.shadowOf(retry).getSavedIntent();

    server.files.put("/later.bin", bytes(20_000, 4));
    new KiwifyDownloaderNotificationsReceiver().onReceive(context(), intent);
    waitForState(id, DownloadStatus.COMPLETED);
    assertArrayEquals(server.files.get("/later.bin"), Files.readAllBytes(saved("later.bin").toPath()));
  }

  @Test
  public void cancelActionThroughTheReceiverStopsAndRemovesTheDownload() throws Exception {
    launch(null);
    call(CHANNEL, "initialize", null);
    String id = UUID.randomUUID().toString();
    // 64 * 4096 = 262144 bytes sent with a 50 ms pause per chunk keep the download running long
    // enough to cancel it midway.
    server.files.put("/slow.bin", new byte[64 * 4096]);
    server.slowChunkMs = 50;
    download(item(id, "/slow.bin", "slow.bin"));

    // The running notification uses the bare hashCode, and the partly written file must exist so
    // that removing it is meaningful.
    waitFor(() -> notification(id.hashCode()) != null && saved("slow.bin").exists());
    Notification progress = notification(id.hashCode());
    assertEquals("Cancel", progress.actions[0].title.toString());
    Intent cancel = Shadows.shadowOf(progress.actions[0].actionIntent).getSavedIntent();
    // The cancel is handled synchronously: right after onReceive the record and file are gone and
    // onDownloadRemoved has carried the id.
    new KiwifyDownloaderNotificationsReceiver().onReceive(context(), cancel);

    assertNull(stored(id));
    assertFalse(saved("slow.bin").exists());
    assertEquals(id, dart().sent("onDownloadRemoved").get(0).arguments);
    // The work id is the download id parsed as a UUID, and that work must end CANCELLED.
    UUID work = UUID.fromString(id);
    waitFor(() -> {
      unnamed.WorkInfo info = WorkScheduler.getInstance(context()).getWorkInfoById(work).getValue();
      return info != null && info.state == unnamed.WorkInfo.State.CANCELLED;
    });
    // A second check 300 ms later shows a worker stopping late did not recreate the record or the
    // file.
    Thread.sleep(300);
    idle();
    assertNull(stored(id));
    assertFalse(saved("slow.bin").exists());
  }

  @Test
  public void channelMethodsActOnStoredRecords() throws Exception {
    launch(null);
    // Records are inserted straight into the store, so these tests exercise channel methods
    // without running any download.
    DownloadPlaybackAdapter store = DownloadPlaybackAdapter.getInstance(context());
    String done = UUID.randomUUID().toString();
    String failed = UUID.randomUUID().toString();
    // done is COMPLETED with a thumbnail and a 3-byte file on disk. failed carries a 500 failure
    // and is limited to Wi-Fi. queued is ENQUEUED with null byte counts.
    DownloadInfo doneInfo = new DownloadInfo(done, "Done", server.url("/d.bin"), "course-1", "module-1", null, "list-1",
        "http://thumb", "videos", "d.bin", false);
    DownloadInfo failedInfo = new DownloadInfo(failed, "Failed", server.url("/f.bin"), "course-2", "module-1", "s1", "list-1",
        null, "videos", "f.bin", true);
    store.insertDownload(new DownloadRecord(doneInfo, 3L, 3L, DownloadStatus.COMPLETED, null));
    store.insertDownload(new DownloadRecord(failedInfo, 0L, 0L, DownloadStatus.FAILED,
        new DownloadRecordData("HttpErrorException: HTTP 500", "HttpErrorException", 500, null, null, null)));
    saved("d.bin").getParentFile().mkdirs();
    Files.write(saved("d.bin").toPath(), new byte[] {1, 2, 3});
    String queued = UUID.randomUUID().toString();
    store.insertDownload(new DownloadRecord(new DownloadInfo(queued, "Queued", server.url("/q.bin"), "course-3", "module-1",
        null, "list-1", null, "videos", "q.bin", false), null, null, DownloadStatus.ENQUEUED, null));
    assertNull(stored(queued).fileSize);

    // The list includes records in every state and passes the thumbnail URL through.
    List<?> list = (List<?>) call(CHANNEL, "getDownloadsList", null).result;
    assertEquals(3, list.size());
    for (Object entry : list) {
      if (done.equals(((Map<?, ?>) entry).get("id"))) assertEquals("http://thumb", ((Map<?, ?>) entry).get("thumbnailUrl"));
    }

    // allowMobileData takes a list of the id and a number. It clears onlyOverWifi on that record
    // and sends an onProgress for it.
    call(CHANNEL, "allowMobileData", Arrays.asList(failed, 7));
    assertFalse(stored(failed).request.onlyOverWifi);
    assertEquals(failed, progressOf(failed).get(0).get("id"));

    // Marking the failure as reported keeps its code of 500.
    call(CHANNEL, "markFailureReported", failed);
    assertTrue(stored(failed).failure.reported);
    assertEquals(Integer.valueOf(500), stored(failed).failure.code);

    // Records whose courseId is in courseIds move to the new list: failed (course-2) gets list-9,
    // while done (course-1) keeps list-1.
    Map<String, Object> sync = new HashMap<>();
    sync.put("courseListId", "list-9");
    sync.put("courseIds", Arrays.asList("course-2"));
    assertTrue(call(CHANNEL, "syncCourseListIds", sync).answered);
    assertEquals("list-9", stored(failed).request.courseListId);
    assertEquals("list-1", stored(done).request.courseListId);

    String found = UUID.randomUUID().toString();
    // The videos directory already exists because d.bin was written above.
    Files.write(saved("e.bin").toPath(), new byte[5]);
    Map<String, Object> onDisk = item(found, "/e.bin", "e.bin");
    Map<String, Object> missing = item(UUID.randomUUID().toString(), "/x.bin", "x.bin");
    // In sync, the item whose 5-byte file is on disk becomes a COMPLETED record with receivedBytes
    // 5, while the item with no file gets no record.
    assertTrue(call(CHANNEL, "sync", Arrays.asList(onDisk, missing)).answered);
    assertEquals(DownloadStatus.COMPLETED, stored(found).state);
    assertEquals(Long.valueOf(5), stored(found).receivedBytes);
    assertNull(stored((String) missing.get("id")));

    Map<String, Object> remove = item(done, "/d.bin", "d.bin");
    // removeDownload deletes both the record and the file and reports the id to Dart.
    call(CHANNEL, "removeDownload", remove);
    assertNull(stored(done));
    assertFalse(saved("d.bin").exists());
    assertEquals(done, dart().sent("onDownloadRemoved").get(0).arguments);
    assertEquals(saved("e.bin").getAbsolutePath(), call(CHANNEL, "getSavedFilePath", onDisk).result);
  }

  private static Intent click(String downloadId) {
    // Builds a launch intent carrying the click flag and the download id as extras.
    return new Intent(Intent.ACTION_MAIN)
        .putExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_NOTIFICATION_CLICK", true)
        .putExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_DOWNLOAD_ID", downloadId);
  }

  @Test
  public void notificationClickIsBufferedUntilInitializeThenSent() throws Exception {
    // Launching with a click before initialize buffers it. getInitialMessage returns it once, then
    // null.
    controller = org.robolectric.Robolectric.buildActivity(MainActivity.class, click("d-1")).setup();
    Map<?, ?> initial = (Map<?, ?>) call(CHANNEL, "getInitialMessage", null).result;
    assertEquals("d-1", initial.get("downloadId"));
    assertNull(call(CHANNEL, "getInitialMessage", null).result);

    // Once initialized, a new click intent goes straight to Dart as onNotificationClicked.
    call(CHANNEL, "initialize", null);
    controller.newIntent(click("d-2"));
    assertEquals("d-2", dart().sent("onNotificationClicked").get(0).arguments);
  }
}
