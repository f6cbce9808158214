// Stand-in for AndroidX's fragment container under another name: the container a dialog fragment's wraps.
package unnamed;

public abstract class ViewFinder extends ViewFinderBase {
}
