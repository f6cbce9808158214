/*
 * Declares one operation that processes an input with a continuation and returns a result.
 */
package unnamed;

public interface Processor {
    Object process(ProcessingInput input, Continuation continuation);
}
