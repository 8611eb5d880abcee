package com.talrolor.ayoblajar.data.network.model.base;

/**
 * Result body of a call; ApiResultDs reads no fields into it.
 */
public class ApiResult {
}
