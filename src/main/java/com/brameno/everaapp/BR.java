package com.brameno.everaapp;

/**
 * <p>This class is a registry of known resource IDs used by the DataBinding library. These
 * IDs map to fields in the binding expressions.
 *
 * <p>For example, the <code>user</code> variable would be <code>BR.user</code>.
 */
public class BR {
  /**
   * Id 0 is reserved for "_all", which refers to every bindable field at once.
   */
  public static final int _all = 0;
}
