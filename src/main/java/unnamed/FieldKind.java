/*
 * Defines six FieldKind constants with order indices 0 to 5. Five of them are paired with a
 * TypeBinding that maps SourceType to a kind-specific target class through a factory. All of them
 * are built once, in declaration order, during class initialization.
 */
package unnamed;

public final class FieldKind {
   /**
    * Initialized before the static block runs, because field initializers and static blocks run in
    * textual order.
    */
   public static final FieldKind ZERO = new FieldKind(0);
   public static final TypeBinding ZERO_BINDING;
   public static final FieldKind ONE;
   public static final TypeBinding ONE_BINDING;
   public static final FieldKind TWO;
   public static final TypeBinding TWO_BINDING;
   public static final FieldKind THREE;
   public static final TypeBinding THREE_BINDING;
   public static final FieldKind FOUR;
   public static final FieldKind FIVE;
   public static final TypeBinding FIVE_BINDING;
   public final int orderIndex;

   static {
      Class sourceClass = SourceType.class;
      Class targetClass = KindZeroType.class;
      // Factory arguments are passed as given; their meaning lies in the factory classes.
      KindZeroFactory zeroFactory = new KindZeroFactory(5);
      ZERO_BINDING = new TypeBinding(sourceClass, targetClass, zeroFactory);
      ONE = new FieldKind(1);
      sourceClass = SourceType.class;
      targetClass = KindOneType.class;
      KindOneFactory oneFactory = new KindOneFactory(19);
      ONE_BINDING = new TypeBinding(sourceClass, targetClass, oneFactory);
      TWO = new FieldKind(2);
      sourceClass = SourceType.class;
      targetClass = KindTwoType.class;
      KindTwoFactory twoFactory = new KindTwoFactory(22);
      TWO_BINDING = new TypeBinding(sourceClass, targetClass, twoFactory);
      THREE = new FieldKind(3);
      // Same pattern as the other bindings, written inline.
      THREE_BINDING = new TypeBinding(SourceType.class, KindThreeType.class, new KindThreeFactory(22));
      // FOUR is the only kind without a binding.
      FOUR = new FieldKind(4);
      FIVE = new FieldKind(5);
      sourceClass = SourceType.class;
      targetClass = KindFiveType.class;
      // FIVE_BINDING reuses the KindTwoFactory class with a different argument but targets
      // KindFiveType.
      twoFactory = new KindTwoFactory(25);
      FIVE_BINDING = new TypeBinding(sourceClass, targetClass, twoFactory);
   }

   public FieldKind(int orderIndex) {
      this.orderIndex = orderIndex;
   }
}
