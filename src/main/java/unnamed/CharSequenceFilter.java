package unnamed;

/**
 * Tests a start-to-end range of text and can create a state object.
 */
public interface CharSequenceFilter {
    Object createState();

    boolean accept(CharSequence charSequence, int start, int end, FilterContext context);
}
