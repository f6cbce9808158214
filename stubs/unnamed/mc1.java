// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a decoder counters listener.
package unnamed;

public class mc1 {
}
