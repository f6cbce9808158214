// Stand-in for Datadog's SDK context: what an event mapper receives.
package com.datadog.android.api.context;

public class DatadogContext {}
