/*
 * Contract turning a raw event, with its context and batch, into a mapped event.
 */
package unnamed;

import com.datadog.android.api.context.DatadogContext;

import java.util.List;

public interface DatadogEventMapper {

    MappedEvent create(DatadogContext datadogContext, RawEvent rawEvent, List batch);
}
