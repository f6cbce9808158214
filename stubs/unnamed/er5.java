// Stand-in for Media3 (renamed): the RTSP client's track listener, which no job reaches.
package unnamed;

public class er5 {
}
