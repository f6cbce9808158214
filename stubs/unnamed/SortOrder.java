// Stand-in for Room's index order (renamed): the sort order of an index column.
package unnamed;

public enum SortOrder {
  ASC,
  DESC
}
