// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): builds an android.net.Uri for a storage file.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class StorageUriBuilder {
    public final Context context;
    public String location = "files";
    public String directory = "";
    public String fileName = "";

    public StorageUriBuilder(Context context) {
        this.context = context;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Uri build() {
        return new Uri.Builder().scheme("android").authority(context.getPackageName()).appendPath(location).appendPath(directory).appendPath(fileName).build();
    }
}
