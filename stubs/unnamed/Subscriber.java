// Stand-in for a reactive-streams subscriber (a role of BuiltinFunctions not used by the app's jobs).
package unnamed;

public interface Subscriber {
}
