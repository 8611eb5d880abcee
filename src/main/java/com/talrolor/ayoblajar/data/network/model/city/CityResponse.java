package com.talrolor.ayoblajar.data.network.model.city;

/**
 * Older name of the city list response; same shape as citynew.CityResponse.
 */
public class CityResponse extends com.talrolor.ayoblajar.data.network.model.citynew.CityResponse {
}
