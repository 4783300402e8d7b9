/*
 * Marker hierarchy of stateless singletons: ComboStateDone and ComboStateEmpty stand alone, while
 * the group interfaces A, B and C gather two, ten and two members. Each class has a private
 * constructor and a public INSTANCE, and none overrides equals, so comparing states with == or
 * with instanceof on the concrete class gives the same answer. An instanceof test against a group
 * interface matches every member of that group.
 */
package com.renterio.savers_impl.ui.combo;

import org.jetbrains.annotations.NotNull;

public interface ComboState {
   /**
    * Standalone member: it belongs to none of the three groups, so a group check never matches it.
    */
   public static final class ComboStateDone implements ComboState {
      @NotNull
      public static final ComboStateDone INSTANCE = new ComboStateDone();

      /**
       * Private, so INSTANCE is the only ComboStateDone that can exist.
       */
      private ComboStateDone() {
      }
   }

   /**
    * Group A has two members, First and Second; a class added here would make any instanceof
    * ComboStateGroupA test match it too.
    */
   public interface ComboStateGroupA extends ComboState {
      public static final class ComboStateGroupAFirst implements ComboState.ComboStateGroupA {
         @NotNull
         public static final ComboState.ComboStateGroupA.ComboStateGroupAFirst INSTANCE = new ComboState.ComboStateGroupA.ComboStateGroupAFirst();

         private ComboStateGroupAFirst() {
         }
      }

      public static final class ComboStateGroupASecond implements ComboState.ComboStateGroupA {
         @NotNull
         public static final ComboState.ComboStateGroupA.ComboStateGroupASecond INSTANCE = new ComboState.ComboStateGroupA.ComboStateGroupASecond();

         private ComboStateGroupASecond() {
         }
      }
   }

   /**
    * Group B has ten members named First to Tenth; they are declared in alphabetical, not numeric,
    * order, so their order in the source carries no meaning.
    */
   public interface ComboStateGroupB extends ComboState {
      /**
       * Like every member here, it holds no state; its INSTANCE field is set when the class
       * initializes and is never replaced because it is final.
       */
      public static final class ComboStateGroupBEighth implements ComboState.ComboStateGroupB {
         @NotNull
         public static final ComboState.ComboStateGroupB.ComboStateGroupBEighth INSTANCE = new ComboState.ComboStateGroupB.ComboStateGroupBEighth();

         private ComboStateGroupBEighth() {
         }
      }

      public static final class ComboStateGroupBFifth implements ComboState.ComboStateGroupB {
         @NotNull
         public static final ComboState.ComboStateGroupB.ComboStateGroupBFifth INSTANCE = new ComboState.ComboStateGroupB.ComboStateGroupBFifth();

         private ComboStateGroupBFifth() {
         }
      }

      public static final class ComboStateGroupBFirst implements ComboState.ComboStateGroupB {
         @NotNull
         public static final ComboState.ComboStateGroupB.ComboStateGroupBFirst INSTANCE = new ComboState.ComboStateGroupB.ComboStateGroupBFirst();

         private ComboStateGroupBFirst() {
         }
      }

      public static final class ComboStateGroupBFourth implements ComboState.ComboStateGroupB {
         @NotNull
         public static final ComboState.ComboStateGroupB.ComboStateGroupBFourth INSTANCE = new ComboState.ComboStateGroupB.ComboStateGroupBFourth();

         private ComboStateGroupBFourth() {
         }
      }

      /**
       * Ninth is declared between Fourth and Second; find members by name, not by position.
       */
      public static final class ComboStateGroupBNinth implements ComboState.ComboStateGroupB {
         @NotNull
         public static final ComboState.ComboStateGroupB.ComboStateGroupBNinth INSTANCE = new ComboState.ComboStateGroupB.ComboStateGroupBNinth();

         private ComboStateGroupBNinth() {
         }
      }

      public static final class ComboStateGroupBSecond implements ComboState.ComboStateGroupB {
         @NotNull
         public static final ComboState.ComboStateGroupB.ComboStateGroupBSecond INSTANCE = new ComboState.ComboStateGroupB.ComboStateGroupBSecond();

         private ComboStateGroupBSecond() {
         }
      }

      public static final class ComboStateGroupBSeventh implements ComboState.ComboStateGroupB {
         @NotNull
         public static final ComboState.ComboStateGroupB.ComboStateGroupBSeventh INSTANCE = new ComboState.ComboStateGroupB.ComboStateGroupBSeventh();

         private ComboStateGroupBSeventh() {
         }
      }

      public static final class ComboStateGroupBSixth implements ComboState.ComboStateGroupB {
         @NotNull
         public static final ComboState.ComboStateGroupB.ComboStateGroupBSixth INSTANCE = new ComboState.ComboStateGroupB.ComboStateGroupBSixth();

         private ComboStateGroupBSixth() {
         }
      }

      /**
       * The names only mark a place in the series; the classes themselves carry no number or other
       * data.
       */
      public static final class ComboStateGroupBTenth implements ComboState.ComboStateGroupB {
         @NotNull
         public static final ComboState.ComboStateGroupB.ComboStateGroupBTenth INSTANCE = new ComboState.ComboStateGroupB.ComboStateGroupBTenth();

         private ComboStateGroupBTenth() {
         }
      }

      public static final class ComboStateGroupBThird implements ComboState.ComboStateGroupB {
         @NotNull
         public static final ComboState.ComboStateGroupB.ComboStateGroupBThird INSTANCE = new ComboState.ComboStateGroupB.ComboStateGroupBThird();

         private ComboStateGroupBThird() {
         }
      }
   }

   /**
    * Group C has two members, First and Second, the same shape as group A but a separate type, so
    * a group A check never matches them.
    */
   public interface ComboStateGroupC extends ComboState {
      public static final class ComboStateGroupCFirst implements ComboState.ComboStateGroupC {
         @NotNull
         public static final ComboState.ComboStateGroupC.ComboStateGroupCFirst INSTANCE = new ComboState.ComboStateGroupC.ComboStateGroupCFirst();

         private ComboStateGroupCFirst() {
         }
      }

      public static final class ComboStateGroupCSecond implements ComboState.ComboStateGroupC {
         @NotNull
         public static final ComboState.ComboStateGroupC.ComboStateGroupCSecond INSTANCE = new ComboState.ComboStateGroupC.ComboStateGroupCSecond();

         private ComboStateGroupCSecond() {
         }
      }
   }

   /**
    * Like ComboStateDone it belongs to no group; it is declared last, but the order of nested
    * types has no effect on behaviour.
    */
   public static final class ComboStateEmpty implements ComboState {
      @NotNull
      public static final ComboState.ComboStateEmpty INSTANCE = new ComboState.ComboStateEmpty();

      private ComboStateEmpty() {
      }
   }
}
