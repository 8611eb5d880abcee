/*
 * Price helpers that return a percentage share of a price or the price minus a fixed amount. Both
 * round to decimalPlaces with HALF_UP and return 0.0 when any step throws.
 */
package com.talrolor.ayoblajar.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CalcucationUtils {
    public static int decimalPlaces = 2;

    public static Double calculatePriceWithPercentage(Double price, Double percentage) {
        Double discountPrice = 0.0;
        try {
            // Example: 10.25 at 50 percent gives 5.125, which rounds to 5.13. A null argument
            // throws on unboxing, and the catch returns 0.0.
            discountPrice = price * percentage / 100;
            discountPrice = round(discountPrice, decimalPlaces);
        } catch (Exception e) {
            discountPrice = 0.0;
        }

        return discountPrice;
    }

    public static Double calculatePriceWithAbsolute(Double price, Double dPrice) {
        Double discountPrice = 0.0;
        try {
            discountPrice = price - dPrice;
            discountPrice = round(discountPrice, decimalPlaces);
        } catch (Exception e) {
            discountPrice = 0.0;
        }

        return discountPrice;
    }


    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // BigDecimal takes the exact binary value of the double, and a NaN or infinite value
        // throws NumberFormatException here.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

}
