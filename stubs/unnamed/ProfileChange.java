// Stand-in for Firebase Auth: a profile change.
package unnamed;

public class ProfileChange extends UserRecord {  public boolean displayNameChanged;
  public boolean photoChanged;
  public Object photoUri;
}
