// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a media period id.
package unnamed;

public class jb4 {
}
