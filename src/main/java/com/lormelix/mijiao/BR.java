/*
 * Holds field id 0, which the binding classes treat as the all-fields id in change checks.
 */
package com.lormelix.mijiao;

public class BR {
  public static final int _all = 0;
}
