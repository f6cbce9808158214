// Stand-in for WorkManager: its database, which no job reaches.
package androidx.work.impl;

public class WorkDatabase_Impl {
}
