/*
 * Plain holder for two string lists and a key, with getters and setters only.
 */
package com.talrolor.ayoblajar.data.network.model.collection.smasmp;

import java.util.List;

public class LookupRequest {
    private List<String> COLLECTIONGROUPSSME = null;
    private List<String> COLLECTIONGROUPSSMA = null;
    private String key;

    public List<String> getCOLLECTIONGROUPSSME() {
        return COLLECTIONGROUPSSME;
    }

    public void setCOLLECTIONGROUPSSME(List<String> COLLECTIONGROUPSSME) {
        this.COLLECTIONGROUPSSME = COLLECTIONGROUPSSME;
    }

    public List<String> getCOLLECTIONGROUPSSMA() {
        return COLLECTIONGROUPSSMA;
    }

    public void setCOLLECTIONGROUPSSMA(List<String> COLLECTIONGROUPSSMA) {
        this.COLLECTIONGROUPSSMA = COLLECTIONGROUPSSMA;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }



}
