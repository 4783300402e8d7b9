/*
 * Single-method interface mapping an int index to another int, usable as a lambda target.
 */
package com.renterio.portfolio.ui.portfoliofragment;

public interface IndexMapper {
    int map(int index);
}
