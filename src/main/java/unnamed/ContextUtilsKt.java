/*
 * Combines execution contexts for new coroutines, finds an undispatched frame on a call chain, and
 * turns a JSON record into a ResourceEventView. mergeContexts folds each context with
 * FoldFunction(4) to pick between a plain plus and a fold-then-plus path, and newCoroutineContext
 * builds on it by adding the default dispatcher when needed. findUndispatchedCompletion walks
 * caller frames upward and stores the context and resume info on the first UndispatchedFrame it
 * reaches.
 */
package unnamed;

import java.util.Objects;

public abstract class ContextUtilsKt {
    public static final ExecutionContext mergeContexts(ExecutionContext coroutineContext, ExecutionContext context, boolean containsContinuationInterceptor) {
        // Each context is folded from FALSE, and the Boolean result decides the path; if either
        // result is true, the slower path below is taken.
        boolean containsEvent = (Boolean) coroutineContext.fold(Boolean.FALSE, new FoldFunction(4));
        boolean containsEvent2 = (Boolean) context.fold(Boolean.FALSE, new FoldFunction(4));
        if (containsEvent || containsEvent2) {
            // The left context is always refolded from the empty context, but the right one is
            // refolded only when its own check returned true; otherwise it is appended unchanged.
            return ((ExecutionContext) coroutineContext.fold(EmptyExecutionContext.INSTANCE, new FoldFunction(5))).plus((ExecutionContext) (containsEvent2 ? context.fold(EmptyExecutionContext.INSTANCE, new FoldFunction(6)) : context));
        }
        // Neither check found anything, so the two contexts are combined directly.
        return coroutineContext.plus(context);
    }

    /**
     * id and url are required and referrer and name are optional; if get yields null for id or
     * url, calling asString on it throws NullPointerException, which is reported here and gives a
     * null result instead of an exception.
     */
    public static ResourceEventView parseResourceEvent(JsonRecord resourceEvent) {
        try {
            String id = resourceEvent.get("id").asString();
            JsonValue referrer = resourceEvent.get("referrer");
            String referrerValue = referrer != null ? referrer.asString() : null;
            String url = resourceEvent.get("url").asString();
            JsonValue name = resourceEvent.get("name");
            String nameValue = name != null ? name.asString() : null;
            return new ResourceEventView(
                    Objects.requireNonNull(id),
                    referrerValue,
                    Objects.requireNonNull(url),
                    nameValue);
        } catch (IllegalStateException e) {
            ErrorReporter.report("Unable to parse json into type ResourceEventView", e);
            return null;
        } catch (NumberFormatException e2) {
            ErrorReporter.report("Unable to parse json into type ResourceEventView", e2);
            return null;
        } catch (NullPointerException e3) {
            ErrorReporter.report("Unable to parse json into type ResourceEventView", e3);
            return null;
        }
    }

    /**
     * The boolean passed to mergeContexts is always true here. The default dispatcher is appended
     * only when the merged context is not the default itself and has no INTERCEPTOR entry, so a
     * context that already carries an interceptor is returned as it is.
     */
    public static final ExecutionContext newCoroutineContext(ScopeHolder coroutineScope, ExecutionContext context) {
        ExecutionContext merged = mergeContexts(coroutineScope.scopeContext(), context, true);
        DispatcherContext defaultDispatcher = DispatcherDefaults.DEFAULT;
        return (merged == defaultDispatcher || merged.get(ContextKeys.INTERCEPTOR) != null) ? merged : merged.plus(defaultDispatcher);
    }

    /**
     * Returns null unless completion is a CallStackFrame and the context has an UndispatchedMarker
     * entry. The boundary test runs before each step up, so a starting frame that is a
     * CoroutineBoundary yields null. The starting frame itself is never tested as an
     * UndispatchedFrame, only its callers.
     */
    public static final UndispatchedFrame findUndispatchedCompletion(ResumeTarget completion, ExecutionContext context, Object resumeInfo) {
        if (!(completion instanceof CallStackFrame) || context.get(UndispatchedMarker.KEY) == null) {
            return null;
        }
        UndispatchedFrame undispatchedContext = null;
        CallStackFrame completionWithContext = (CallStackFrame) completion;
        // Walk up the caller frames until a boundary is reached or an undispatched frame is found.
        while (true) {
            if (completionWithContext instanceof CoroutineBoundary) {
                break;
            }
            completionWithContext = completionWithContext.getCallerFrame();
            if (completionWithContext == null) {
                break;
            }
            if (completionWithContext instanceof UndispatchedFrame) {
                undispatchedContext = (UndispatchedFrame) completionWithContext;
                break;
            }
        }
        if (undispatchedContext != null) {
            // The found frame records this context and resume info, and the same frame is returned
            // to the caller.
            undispatchedContext.saveContext(context, resumeInfo);
        }
        return undispatchedContext;
    }
}
