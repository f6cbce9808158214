// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): the executor of a refresh.
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
