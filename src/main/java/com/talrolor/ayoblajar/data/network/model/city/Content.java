package com.talrolor.ayoblajar.data.network.model.city;

/**
 * Same {id, name} shape as citynew.Content.
 */
public class Content extends com.talrolor.ayoblajar.data.network.model.citynew.Content {
}
