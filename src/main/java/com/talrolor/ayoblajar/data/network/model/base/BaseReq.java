/*
 * Empty class with no fields or methods beyond the implicit default constructor.
 */
package com.talrolor.ayoblajar.data.network.model.base;

public class BaseReq {
}
