// Stand-in for the Flutter embedding's platform channel: clipboard formats.
package unnamed;

public enum ClipboardContentFormat {
  PLAIN_TEXT
}
