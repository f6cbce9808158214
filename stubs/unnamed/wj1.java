// Stand-in for WorkManager (renamed): a DAO of its database, which no job reaches.
package unnamed;

public class wj1 {
  public wj1(Object database, int kind) {
  }
}
