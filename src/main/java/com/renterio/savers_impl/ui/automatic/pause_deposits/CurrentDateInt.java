/*
 * Immutable holder of a day, month and year as plain ints, with value equality over all three
 * fields, a matching hash code and a readable string form.
 */
package com.renterio.savers_impl.ui.automatic.pause_deposits;

import format.StringFormatter;

import hashing.HashCodes;

import org.jetbrains.annotations.NotNull;

public final class CurrentDateInt {
   public final int dayInt;
   public final int monthInt;
   public final int yearInt;

   public CurrentDateInt(int dayInt, int monthInt, int yearInt) {
      this.dayInt = dayInt;
      this.monthInt = monthInt;
      this.yearInt = yearInt;
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so day 5 gives 155 here; the month is then mixed
      // in by HashCodes.combine and the year is added last.
      int result = Integer.hashCode(this.dayInt) * 31;
      int combined = HashCodes.combine(this.monthInt, result, 31);
      return Integer.hashCode(this.yearInt) + combined;
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder("CurrentDateIntView(dayInt=").append(this.dayInt).append(", monthInt=").append(this.monthInt).append(", yearInt=");
      return StringFormatter.appendToString(this.yearInt, ")", builder);
   }

   @Override
   public boolean equals(Object other) {
      // Equal only when all three ints match; the fields are checked in the order day, month,
      // year, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof CurrentDateInt)) {
         return false;
      } else {
         CurrentDateInt that = (CurrentDateInt)other;
         int day = this.dayInt;
         if (day != that.dayInt) {
            return false;
         } else if (this.monthInt != that.monthInt) {
            return false;
         } else if (this.yearInt != that.yearInt) {
            return false;
         }

         return true;
      }
   }
}
