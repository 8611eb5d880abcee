/*
 * Sends a user name and a domain as a JSON body. username can be read back with getUsername, while
 * domain has only a setter. An unset field is null and is omitted by default Gson.
 */
package com.talrolor.ayoblajar.data.network.model.newsubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestBody {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("domain")
    @Expose
    private String domain;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

}
