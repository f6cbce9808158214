/*
 * Evaluates operators against a DocumentKey, chosen by kind: array overlap (0), array contains-all
 * (1), collecting all operand values (2), boolean exclusive or (3), maximum (4) and minimum (5).
 * Any other kind resumes a stored continuation. For kinds 0 to 5 the operands are a list of
 * functions, each returning an EvalResult. An error operand makes the result EvalError, a missing
 * or NULL operand mostly makes it EvalResult.NULL, and a wrong type makes it EvalError. Membership
 * tests use ValueEquality and ordering uses ValueOrdering.COMPARATOR.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class Rule implements FunctionBase {
   /**
    * Kinds 0 to 5 expect operands to be a list of functions; any other kind treats operands as a
    * Resumable.
    */
   public final int kind;
   public final Object operands;

   public Rule(Object operands, int kind) {
      this.kind = kind;
      this.operands = operands;
   }

   /**
    * A constructor given only a list always builds kind 2.
    */
   public Rule(List operands) {
      this.kind = 2;
      ValueResult trueResult = EvalResult.TRUE;
      this.operands = operands;
   }

   @Override
   public final Object invoke(Object input) {
      // Shared loop counter for cases 2 to 5.
      int index = 0;
      EvalResult result = null;
      Object operands = this.operands;
      switch (this.kind) {
         case 0: {
            // true if any element of the first array equals an element of the second
            DocumentKey key = (DocumentKey)input;
            List functions = (List)operands;
            // The second operand is evaluated only when the first isn't an error.
            EvalResult first = (EvalResult)((FunctionBase)functions.get(0)).invoke(key);
            if (first.isError()) {
               result = EvalError.INSTANCE;
            } else {
               Value left = first.getValue();
               EvalResult second = (EvalResult)((FunctionBase)functions.get(1)).invoke(key);
               if (second.isError()) {
                  result = EvalError.INSTANCE;
               } else {
                  Value right = second.getValue();
                  ValueType leftType = left != null ? left.getType() : null;
                  List leftItems;
                  // A missing or NULL value is accepted and later gives NULL, while any non-array
                  // type returns an error at once, before the right side's type is checked.
                  if (leftType == null || leftType == ValueType.NULL) {
                     leftItems = null;
                  } else if (leftType == ValueType.ARRAY) {
                     leftItems = left.getArray().getItems();
                  } else {
                     return EvalError.INSTANCE;
                  }

                  ValueType rightType = right != null ? right.getType() : null;
                  List rightItems;
                  if (rightType == null || rightType == ValueType.NULL) {
                     rightItems = null;
                  } else if (rightType == ValueType.ARRAY) {
                     rightItems = right.getArray().getItems();
                  } else {
                     return EvalError.INSTANCE;
                  }

                  // Returns TRUE at the first equal pair: [1,2] and [3,2] give TRUE, [1] and []
                  // give FALSE.
                  if (leftItems != null && rightItems != null) {
                     for (Value leftItem : (List<Value>)leftItems) {
                        for (Value rightItem : (List<Value>)rightItems) {
                           ValueComparator comparator = ValueOrdering.COMPARATOR;
                           boolean equal = ValueEquality.areEqual(leftItem, rightItem);
                           if (equal) {
                              return EvalResult.TRUE;
                           }

                           if (!equal) {
                              continue;
                           }

                           Failures.unreachable();
                           return result;
                        }
                     }

                     return EvalResult.FALSE;
                  }

                  // If either side is missing or NULL, the result is NULL, even when the other
                  // side is an empty array.
                  result = EvalResult.NULL;
               }
            }

            return result;
         }
         case 1: {
            // true if every element of the second array is contained in the first
            DocumentKey key = (DocumentKey)input;
            List functions = (List)operands;
            EvalResult first = (EvalResult)((FunctionBase)functions.get(0)).invoke(key);
            if (first.isError()) {
               result = EvalError.INSTANCE;
            } else {
               Value left = first.getValue();
               EvalResult second = (EvalResult)((FunctionBase)functions.get(1)).invoke(key);
               if (second.isError()) {
                  result = EvalError.INSTANCE;
               } else {
                  Value right = second.getValue();
                  ValueType leftType = left != null ? left.getType() : null;
                  List leftItems;
                  if (leftType == null || leftType == ValueType.NULL) {
                     leftItems = null;
                  } else if (leftType == ValueType.ARRAY) {
                     leftItems = left.getArray().getItems();
                  } else {
                     return EvalError.INSTANCE;
                  }

                  ValueType rightType = right != null ? right.getType() : null;
                  List rightItems;
                  if (rightType == null || rightType == ValueType.NULL) {
                     rightItems = null;
                  } else if (rightType == ValueType.ARRAY) {
                     rightItems = right.getArray().getItems();
                  } else {
                     return EvalError.INSTANCE;
                  }

                  // Each right item must equal some left item. Left [1,2,3] with right [3,1] gives
                  // TRUE, right [4] gives FALSE, and an empty right array gives TRUE.
                  if (leftItems != null && rightItems != null) {
                     outer:
                     for (Value rightItem : (List<Value>)rightItems) {
                        for (Value leftItem : (List<Value>)leftItems) {
                           ValueComparator comparator = ValueOrdering.COMPARATOR;
                           boolean equal = ValueEquality.areEqual(leftItem, rightItem);
                           if (equal) {
                              continue outer;
                           }

                           if (!equal) {
                              continue;
                           }

                           Failures.unreachable();
                           return result;
                        }

                        return EvalResult.FALSE;
                     }

                     return EvalResult.TRUE;
                  }

                  // Either side missing or NULL gives NULL here too.
                  result = EvalResult.NULL;
               }
            }

            return result;
         }
         case 2: {
            DocumentKey key = (DocumentKey)input;
            Iterable functions = (List)operands;
            // All operands are evaluated before any result is inspected.
            ArrayList results = new ArrayList<>(CollectionUtils.sizeOrDefault(functions, 10));
            for (FunctionBase function : (Iterable<FunctionBase>)functions) {
               results.add((EvalResult)function.invoke(key));
            }

            try {
               ArrayList values = new ArrayList<>(CollectionUtils.sizeOrDefault(results, 10));
               int size = results.size();
               while (index < size) {
                  Object item = results.get(index);
                  index++;
                  Value value = ((EvalResult)item).getValue();
                  // Any operand result without a value turns the whole result into an error.
                  if (value == null) {
                     return EvalError.INSTANCE;
                  }

                  values.add(value);
               }

               ValueResult trueResult = EvalResult.TRUE;
               // fromValues receives the values in operand order; any exception it throws becomes
               // EvalError.
               return ResultFactory.fromValues(values);
            } catch (Exception e) {
               result = EvalError.INSTANCE;
            }

            return result;
         }
         case 3: {
            // exclusive or over boolean operands
            DocumentKey key = (DocumentKey)input;
            List functions = (List)operands;
            int size = functions.size();
            // Holds one boolean per operand, indexed by operand position.
            boolean[] flags = new boolean[size];
            Iterator iterator = functions.iterator();
            boolean hasNull = false;
            int position = 0;
            while (iterator.hasNext()) {
               Object function = iterator.next();
               int next = position + 1;
               // position can go negative only after it wraps past Integer.MAX_VALUE.
               if (position < 0) {
                  CollectionUtils.throwIndexOverflow();
                  throw null;
               }

               EvalResult evaluated = (EvalResult)((FunctionBase)function).invoke(key);
               // An error operand returns at once, and later operands are not evaluated.
               if (evaluated.isError()) {
                  return EvalError.INSTANCE;
               }

               Value value = evaluated.getValue();
               ValueType type = value != null ? value.getType() : null;
               if (type == null || type == ValueType.NULL) {
                  // A NULL operand doesn't stop the loop, so a later non-boolean operand still
                  // gives an error; NULL is returned only after every operand passes.
                  hasNull = true;
               } else if (type == ValueType.BOOLEAN) {
                  flags[position] = value.getBoolean();
               } else {
                  return EvalError.INSTANCE;
               }

               position = next;
            }

            if (hasNull) {
               result = EvalResult.NULL;
            } else {
               try {
                  ValueResult trueResult = EvalResult.TRUE;
                  Boolean xor = Boolean.FALSE;
                  // The result is true when an odd number of flags are true: true, false, true
                  // gives false, and no operands give false.
                  for (; index < size; index++) {
                     boolean flag = flags[index];
                     xor = xor ^ flag;
                  }

                  result = ResultFactory.fromBoolean(xor);
               } catch (Exception e) {
                  result = EvalError.INSTANCE;
               }
            }

            return result;
         }
         case 4: {
            // largest non-null operand
            DocumentKey key = (DocumentKey)input;
            Iterable functions = (List)operands;
            ArrayList results = new ArrayList<>(CollectionUtils.sizeOrDefault(functions, 10));
            for (FunctionBase function : (Iterable<FunctionBase>)functions) {
               results.add((EvalResult)function.invoke(key));
            }

            try {
               // Fewer than two operands is an error.
               if (results.size() >= 2) {
                  int size = results.size();
                  Value best = null;
                  while (index < size) {
                     Object item = results.get(index);
                     index++;
                     EvalResult evaluated = (EvalResult)item;
                     // An error operand anywhere gives an error, even after values have been
                     // collected.
                     if (evaluated.isError()) {
                        return EvalError.INSTANCE;
                     }

                     Value value = evaluated.getValue();
                     ValueType type = value != null ? value.getType() : null;
                     // Missing and NULL values are skipped. best is replaced only when the
                     // comparator ranks it below the new value, so of equal maxima the first
                     // stays: 3, null, 7, 7 gives the first 7.
                     if (type != null && type != ValueType.NULL) {
                        if (best != null) {
                           int order = ((Number)ValueOrdering.COMPARATOR.invoke(best, value)).intValue();
                           if (order == 0 || order > 0) {
                              continue;
                           }
                        }

                        best = value;
                     }
                  }

                  // If every operand is missing or NULL, the result is NULL rather than an error.
                  if (best == null) {
                     return EvalResult.NULL;
                  }

                  ValueResult trueResult = EvalResult.TRUE;
                  return new ValueResult(best);
               }

               result = EvalError.INSTANCE;
            } catch (Exception e) {
               result = EvalError.INSTANCE;
            }

            return result;
         }
         case 5: {
            // smallest non-null operand
            DocumentKey key = (DocumentKey)input;
            Iterable functions = (List)operands;
            ArrayList results = new ArrayList<>(CollectionUtils.sizeOrDefault(functions, 10));
            for (FunctionBase function : (Iterable<FunctionBase>)functions) {
               results.add((EvalResult)function.invoke(key));
            }

            try {
               // As for the maximum, fewer than two operands is an error.
               if (results.size() >= 2) {
                  int size = results.size();
                  Value best = null;
                  while (index < size) {
                     Object item = results.get(index);
                     index++;
                     EvalResult evaluated = (EvalResult)item;
                     if (evaluated.isError()) {
                        return EvalError.INSTANCE;
                     }

                     Value value = evaluated.getValue();
                     ValueType type = value != null ? value.getType() : null;
                     if (type != null && type != ValueType.NULL) {
                        if (best != null) {
                           int order = ((Number)ValueOrdering.COMPARATOR.invoke(best, value)).intValue();
                           // best is replaced only when the comparator returns a positive order,
                           // so ties keep the earlier value: 5, 2, null, 2 gives the first 2.
                           if (order == 0 || order <= 0) {
                              continue;
                           }
                        }

                        best = value;
                     }
                  }

                  // If every operand is missing or NULL, the result is NULL.
                  if (best == null) {
                     return EvalResult.NULL;
                  }

                  ValueResult trueResult = EvalResult.TRUE;
                  return new ValueResult(best);
               }

               result = EvalError.INSTANCE;
            } catch (Exception e) {
               result = EvalError.INSTANCE;
            }

            return result;
         }
         default: {
            Throwable error = (Throwable)input;
            Resumable continuation = (Resumable)operands;
            Unit unit = Unit.INSTANCE;
            // Resumes the stored continuation with Unit whatever the input, and Unit is also
            // returned.
            continuation.resumeWith(unit);
            return unit;
         }
      }
   }
}
