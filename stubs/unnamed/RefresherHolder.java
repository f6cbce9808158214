// Stand-in for Firebase's refresher holder.
package unnamed;

public class RefresherHolder {
  public Object refresher;
}
