// Stand-in for the Flutter embedding's accessibility bridge (renamed): the content resolver it reads settings from.
package io.flutter.view;

import android.content.ContentResolver;

public class d {
    public ContentResolver f;
}
