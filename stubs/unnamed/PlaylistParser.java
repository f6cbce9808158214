// Stand-in for Media3's HLS playlist parser: reads a media playlist's segments (EXTINF, EXT-X-BYTERANGE); a master playlist is returned as its text.
package unnamed;

import android.net.Uri;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class PlaylistParser {
  /**
   * No check for the #EXTM3U header, unlike Media3's parser, which throws when it is missing.
   */
  public Object parse(Uri uri, InputStream in) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    MediaPlaylist playlist = new MediaPlaylist(uri.toString());
    boolean media = false;
    long timeUs = 0L;
    long durationUs = 0L;
    long rangeLength = -1L;
    long rangeOffset = -1L;
    long nextOffset = 0L;
    StringBuilder text = new StringBuilder();
    String line;
    while ((line = reader.readLine()) != null) {
      line = line.trim();
      text.append(line).append('\n');
      if (line.startsWith("#EXTINF:")) {
        media = true;
        String value = line.substring(8);
        int comma = value.indexOf(',');
        durationUs = (long) (Double.parseDouble(comma < 0 ? value : value.substring(0, comma)) * 1_000_000L);
      } else if (line.startsWith("#EXT-X-BYTERANGE:")) {
        String[] parts = line.substring(17).split("@");
        rangeLength = Long.parseLong(parts[0]);
        rangeOffset = parts.length > 1 ? Long.parseLong(parts[1]) : nextOffset;
      } else if (line.startsWith("#EXT-X-TARGETDURATION") || line.startsWith("#EXT-X-MEDIA-SEQUENCE")) {
        media = true;
      } else if (!line.isEmpty() && !line.startsWith("#")) {
        MediaSegment segment = new MediaSegment();
        segment.url = line;
        segment.relativeStartTimeUs = timeUs;
        segment.durationUs = durationUs;
        segment.byteRangeOffset = rangeLength >= 0L ? rangeOffset : 0L;
        segment.byteRangeLength = rangeLength;
        if (rangeLength >= 0L) nextOffset = rangeOffset + rangeLength;
        playlist.segments.add(segment);
        timeUs += durationUs;
        rangeLength = -1L;
      }
    }
    // A master playlist comes back as its trimmed text, not as a parsed playlist object as in
    // Media3. Text without EXTINF, target-duration or media-sequence tags counts as master.
    return media ? playlist : text.toString();
  }
}
