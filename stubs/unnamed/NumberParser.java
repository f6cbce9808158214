// Stand-in for Gson's number parsing (renamed): a decimal string that fits no long.
package unnamed;

import java.math.BigDecimal;

public final class NumberParser {
  private NumberParser() {}

  public static BigDecimal parse(String value) {
    return new BigDecimal(value);
  }
}
