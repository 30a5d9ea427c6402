/*
 * Declares a listener type that adds nothing to the a_3 interface it extends.
 */
package com.torderen;

public interface FragmentListener extends android.support.v4.app.a_2.a_3 {
}
