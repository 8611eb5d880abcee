package com.talrolor.ayoblajar.ui.user.register;

/**
 * Tells controlling activity whether Fragment handled the onBackPressed(), or it needs to be handled
 * by controlling activity.
 */

public interface IOnBackPressed
{
    boolean onBackPressed();
}
