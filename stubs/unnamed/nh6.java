// Stand-in for kotlin-stdlib: text functions under their renamed names (trim, split, lines...).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class nh6 {
    private nh6() {
    }

    /** trim. */
    public static CharSequence N(CharSequence text) {
        return text.toString().strip();
    }

    /** split on any of the delimiters. */
    public static List G(CharSequence text, String[] delimiters) {
        ArrayList parts = new ArrayList();
        String s = text.toString();
        int start = 0;
        int i = 0;
        outer:
        while (i < s.length()) {
            for (String d : delimiters) {
                if (!d.isEmpty() && s.startsWith(d, i)) {
                    parts.add(s.substring(start, i));
                    i += d.length();
                    start = i;
                    continue outer;
                }
            }
            i++;
        }
        parts.add(s.substring(start));
        return parts;
    }

    /** split on any of the characters. */
    public static List F(CharSequence text, char[] delimiters) {
        String[] strings = new String[delimiters.length];
        for (int i = 0; i < delimiters.length; i++) {
            strings[i] = String.valueOf(delimiters[i]);
        }
        return G(text, strings);
    }

    /** contains. */
    public static boolean p(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** substringBefore. */
    public static String K(String text, char c) {
        int i = text.indexOf(c);
        return i < 0 ? text : text.substring(0, i);
    }

    /** substringAfter. */
    public static String I(String text, char c) {
        int i = text.indexOf(c);
        return i < 0 ? text : text.substring(i + 1);
    }

    /** indexOf. */
    public static int u(CharSequence text, String other, int from, boolean ignoreCase, int mask) {
        return ignoreCase ? text.toString().toLowerCase().indexOf(other.toLowerCase(), from) : text.toString().indexOf(other, from);
    }

    /** isBlank. */
    public static boolean w(CharSequence text) {
        return text.toString().isBlank();
    }
}
