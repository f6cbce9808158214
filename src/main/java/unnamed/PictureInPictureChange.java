package unnamed;

/** A picture-in-picture change (PlayerHandler's PictureInPictureChange): in the window, or moving into it. */
public class PictureInPictureChange {
  public final boolean inPictureInPicture;
  public final boolean entering;

  public PictureInPictureChange(boolean inPictureInPicture, boolean entering) {
    this.inPictureInPicture = inPictureInPicture;
    this.entering = entering;
  }
}
