package com.talrolor.ayoblajar.data.network.model.Register;

import com.talrolor.ayoblajar.data.network.model.citynew.Content;

/**
 * The user's city, {id, name}: the same shape as a city list entry.
 */
public class City extends Content {
}
