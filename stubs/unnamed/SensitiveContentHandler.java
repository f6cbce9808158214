// Stand-in for the Flutter embedding's sensitive-content plugin.
package unnamed;

public interface SensitiveContentHandler {
  int getContentSensitivity();

  void setContentSensitivity(int sensitivity);
}
