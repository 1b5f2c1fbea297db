/*
 * Fixed integer ids that setVariable and onChangeIncludedBinding compare against; _all, 0, means
 * the whole object changed.
 */
package com.melbeto.jalrilio.ardraw;

/**
 * The ids of the bindable variables, as the data-binding compiler would number them: in
 * alphabetical order after _all. The binding classes use these values in notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int itemLibrary = 1;

  public static final int typeLibrary = 2;
}
