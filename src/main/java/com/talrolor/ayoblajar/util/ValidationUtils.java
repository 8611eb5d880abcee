/*
 * Static checks for form input. Every check except isEmpty returns false for null or empty input
 * before applying its own rule: letter-plus-digit passwords, email format, a minimum mobile
 * length, exact password equality, or no @ sign.
 */
package com.talrolor.ayoblajar.util;

import android.text.TextUtils;
import android.util.Patterns;

public class ValidationUtils {
    /**
     * Needs at least one ASCII letter, at least one digit and six or more characters of any kind.
     * "abc123" passes; "abcdef" and "abc12" fail.
     */
    public static boolean isPasswordValid(String password) {
        if (!TextUtils.isEmpty(password)) {
            String patternLetterDigits = "(^(?=.*?[a-zA-Z])(?=.*?[0-9]).{6,}$)";
            if (password.matches(patternLetterDigits)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Rejects only strings that contain @, so "abc" passes.
     */
    public static boolean isNumberOnlyValid(String number) {
        if (!TextUtils.isEmpty(number)) {
            if (number.contains("@")) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmailValid(String emailValid) {
        if (!TextUtils.isEmpty(emailValid)) {
            return Patterns.EMAIL_ADDRESS.matcher(emailValid).matches();
        }
        return false;
    }

    public static boolean isEmpty(String stringValue) {
        if (TextUtils.isEmpty(stringValue)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPasswordSame(String originalPassword, String password) {
        if (!TextUtils.isEmpty(originalPassword) && !TextUtils.isEmpty(password)) {
            return originalPassword.equals(password);
        }
        return false;
    }

    public static boolean isMobileValid(String mobileValid) {
        if (!TextUtils.isEmpty(mobileValid)) {
            String patternMobile = ".{7,}$";
            return mobileValid.matches(patternMobile);
        }
        return false;
    }
}
