// Stand-in for the Flutter embedding's accessibility features listener (renamed).
package io.flutter.view;

public interface a {
}
