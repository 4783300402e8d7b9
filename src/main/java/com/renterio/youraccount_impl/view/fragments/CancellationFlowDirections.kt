/*
 * Holds no navigation actions: the private constructor and empty companion object allow no
 * instances and carry no members.
 */
package com.renterio.youraccount_impl.view.fragments

public class CancellationFlowDirections private constructor() {
  public companion object
}
