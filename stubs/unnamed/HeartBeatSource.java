// Stand-in for Firebase's heartbeat info.
package unnamed;

public interface HeartBeatSource {}
