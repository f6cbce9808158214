package unnamed;

/** The discovery's logger; it logs under the DLNA tag. */
public final class el1 {
    public void log(String message) {
        android.util.Log.d("SamplePlayerDlna", message);
    }
}
