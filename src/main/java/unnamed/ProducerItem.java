package unnamed;

/** An item of the video surface list (TaggedHolder kind 7). */
public interface ProducerItem {}
