package unnamed;

import java.util.regex.Pattern;

/** The H+:MM:SS(.fff) pattern of UPnP times. */
public final class TimeFormatPattern {
    public final Pattern pattern;

    public TimeFormatPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
