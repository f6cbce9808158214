package unnamed;

import java.util.List;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ChannelEntry extends QueueEntry {
  public HandleRef handle;
  public List keys;
}
