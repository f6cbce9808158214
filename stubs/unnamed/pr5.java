// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: RTSP credentials.
package unnamed;

public class pr5 {
}
