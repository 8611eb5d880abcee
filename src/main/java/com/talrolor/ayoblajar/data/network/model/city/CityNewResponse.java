package com.talrolor.ayoblajar.data.network.model.city;

/**
 * Another name of the city list response; same shape as citynew.CityResponse.
 */
public class CityNewResponse extends com.talrolor.ayoblajar.data.network.model.citynew.CityResponse {
}
