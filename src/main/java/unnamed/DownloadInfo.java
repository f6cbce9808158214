/*
 * Holds one download request's fields and converts them to and from string-keyed maps, the form
 * used for the WorkManager input Data and inside DownloadRecord's map. The map constructor reads
 * the same keys that putInto writes. fromInputData uses the presence of id to decide whether the
 * worker's Data carries a download at all.
 */
package unnamed;

import androidx.work.Data;

import java.util.Map;

/** One download as Dart describes it: what to fetch, where to save it and how to show it. */
public final class DownloadInfo {
    public final String id;
    public final String notificationTitle;
    public final String url;
    public final String courseId;
    public final String moduleId;
    public final String sectionId;
    public final String courseListId;
    public final String thumbnailUrl;
    public final String saveDir;
    public final String fileName;
    public final boolean onlyOverWifi;

    public DownloadInfo(String id, String notificationTitle, String url, String courseId, String moduleId,
            String sectionId, String courseListId, String thumbnailUrl, String saveDir, String fileName,
            boolean onlyOverWifi) {
        this.id = id;
        this.notificationTitle = notificationTitle;
        this.url = url;
        this.courseId = courseId;
        this.moduleId = moduleId;
        this.sectionId = sectionId;
        this.courseListId = courseListId;
        this.thumbnailUrl = thumbnailUrl;
        this.saveDir = saveDir;
        this.fileName = fileName;
        this.onlyOverWifi = onlyOverWifi;
    }

    /** sectionId, thumbnailUrl and onlyOverWifi may be absent; any other missing key throws. */
    public DownloadInfo(Map<String, ? extends Object> map) {
        // onlyOverWifi is true only for a Boolean TRUE value; an absent, false or non-Boolean
        // value gives false.
        this(req(map, "id"), req(map, "notificationTitle"), req(map, "url"), req(map, "courseId"),
                req(map, "moduleId"), (String) map.get("sectionId"), req(map, "courseListId"),
                (String) map.get("thumbnailUrl"), req(map, "saveDir"), req(map, "fileName"),
                Boolean.TRUE.equals(map.get("onlyOverWifi")));
    }

    private static String req(Map<String, ? extends Object> map, String key) {
        Object value = map.get(key);
        // Naming the key in the exception shows which required field was absent; a present value
        // of another type fails the cast with ClassCastException instead.
        if (value == null) throw new NullPointerException(key);
        return (String) value;
    }

    /** The worker's input data back as a download, or null when it holds none. */
    public static DownloadInfo fromInputData(Data data) {
        Map<String, Object> map = data.getKeyValueMap();
        // Only id is checked here; if id is present but another required key is missing, the
        // constructor throws rather than returning null.
        return map.get("id") == null ? null : new DownloadInfo(map);
    }

    public void putInto(Map<String, Object> map) {
        map.put("id", id);
        map.put("notificationTitle", notificationTitle);
        map.put("url", url);
        map.put("courseId", courseId);
        map.put("moduleId", moduleId);
        map.put("sectionId", sectionId);
        map.put("courseListId", courseListId);
        map.put("thumbnailUrl", thumbnailUrl);
        map.put("saveDir", saveDir);
        map.put("fileName", fileName);
        // Stored as a Boolean so that the map constructor's Boolean.TRUE.equals test reads it
        // back.
        map.put("onlyOverWifi", onlyOverWifi);
    }
}
