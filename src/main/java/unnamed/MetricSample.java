/*
 * Holds a BooleanCondition, logger, context and boxed Integer code, and hands the stored values
 * back through the overridden Metric getters.
 */
package unnamed;

public final class MetricSample extends Metric {
  public final BooleanCondition condition;
  public final Context context;
  public final Integer code;
  public final Logger logger;

  public MetricSample(BooleanCondition condition, Logger logger, Context context, Integer code) {
    this.condition = condition;
    this.logger = logger;
    this.context = context;
    this.code = code;
  }

  @Override
  public final Integer getCode() {
    return code;
  }

  @Override
  public final Sink getSink() {
    // The condition doubles as the sink, so the value returned is the same object passed to the
    // constructor.
    return condition;
  }

  @Override
  public final Context getContext() {
    return context;
  }
}
