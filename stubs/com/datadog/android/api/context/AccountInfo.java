// Stand-in for Datadog's account information: what an analytics sink reports as its account.
package com.datadog.android.api.context;

public class AccountInfo {}
