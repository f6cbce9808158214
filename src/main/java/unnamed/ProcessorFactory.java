/*
 * Single-method factory that builds a Processor from a configuration, a map and a context.
 */
package unnamed;

import java.util.Map;

public interface ProcessorFactory {
    Processor create(ProcessorConfig processorConfig, Map map, ProcessorContext processorContext);
}
