/*
 * Declares a class that has no fields, methods or state.
 */
package com.talrolor.ayoblajar.util;

public class PriceCalculation {
}
