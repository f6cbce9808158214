// Stand-in for RE2J's regexp operator kind (renamed).
package unnamed;

public enum RegexOp {
  NO_MATCH,
  EMPTY_MATCH,
  LITERAL,
  CHAR_CLASS,
  ANY_CHAR_NOT_NL,
  ANY_CHAR,
  BEGIN_LINE,
  END_LINE,
  BEGIN_TEXT,
  END_TEXT,
  WORD_BOUNDARY,
  NO_WORD_BOUNDARY,
  CAPTURE,
  STAR,
  PLUS,
  QUEST,
  CONCAT,
  ALTERNATE
}
