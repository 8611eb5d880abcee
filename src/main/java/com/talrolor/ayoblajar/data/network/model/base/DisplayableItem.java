/*
 * Empty marker interface, so an implementing class needs no methods.
 */
package com.talrolor.ayoblajar.data.network.model.base;

public interface DisplayableItem {
}
